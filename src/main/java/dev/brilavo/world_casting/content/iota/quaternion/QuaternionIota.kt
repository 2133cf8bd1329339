/*
 * Wraps a read-only quaternion as an iota of the mod's quaternion type; toString prints it w
 * first, the form the tests compare against.
 */
package dev.brilavo.world_casting.content.iota.quaternion

import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.index.WorldCastingIotaTypes
import org.joml.Quaterniondc

class QuaternionIota(val quaternion: Quaterniondc) : Iota(WorldCastingIotaTypes.QUATERNION.value()) {
	companion object {
		fun createIota(quaternion: Quaterniondc) = QuaternionIota(quaternion)
	}

	override fun toString() = quaternion.run { "quaternion(${w()}, ${x()}, ${y()}, ${z()})" }
}
