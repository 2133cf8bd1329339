/*
 * Registers the two iota types when the object is first used; init does nothing itself, so calling
 * it only triggers that registration.
 */
package dev.brilavo.world_casting.index

import at.petrak.hexcasting.api.casting.iota.IotaType
import at.petrak.hexcasting.common.lib.hex.HexRegistries
import dev.brilavo.world_casting.WorldCasting

object WorldCastingIotaTypes {
	val QUATERNION = register("quaternion")
	val FRAGMENT = register("fragment")

	private fun register(name: String) = HexRegistries.IOTA_TYPE.register("${WorldCasting.MOD_ID}:$name", IotaType())

	fun init() = Unit
}
