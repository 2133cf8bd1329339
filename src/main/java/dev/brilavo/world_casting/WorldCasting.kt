/*
 * Sets up the mod: init registers the mod's iota types, five quaternion pattern actions under
 * "world_casting:" ids and one quaternion arithmetic, and must run before any cast that names
 * them.
 */
package dev.brilavo.world_casting

import at.petrak.hexcasting.api.casting.arithmetic.Arithmetic
import at.petrak.hexcasting.common.lib.hex.HexRegistries
import dev.brilavo.world_casting.content.action.pattern.quaternion.*
import dev.brilavo.world_casting.content.arithmetic.OperatorQuaternionMul
import dev.brilavo.world_casting.content.iota.quaternion.QuaternionIota
import dev.brilavo.world_casting.index.WorldCastingIotaTypes

object WorldCasting {
	const val MOD_ID = "world_casting"

	val QUATERNION_PROVIDER = QuaternionIota

	fun init() {
		WorldCastingIotaTypes.init()
		mapOf(
			"construct_quaternion" to OpConstructQuaternion(),
			"deconstruct_quaternion" to OpDeconstructQuaternion(),
			"conjugate" to OpConjugate(),
			"axis_angle" to OpAxisAngle(),
			"get_orientation" to OpGetOrientation(),
		).forEach { (name, action) -> HexRegistries.ACTION.register("$MOD_ID:$name", action) }
		// Offers an operator only for MUL; returning null for every other operation lets operate
		// pass over this arithmetic.
		HexRegistries.ARITHMETIC.register("$MOD_ID:quaternion", Arithmetic { if (it == Arithmetic.MUL) OperatorQuaternionMul() else null })
	}
}
