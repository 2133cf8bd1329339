/*
 * Builds a unit quaternion from four stack numbers read in w, x, y, z order, and mishaps when all
 * four are zero.
 */
package dev.brilavo.world_casting.content.action.pattern.quaternion

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getDouble
import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.content.mishap.MishapGeneric
import org.joml.Quaterniond

class OpConstructQuaternion : ConstMediaAction {
	override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
		val w = args.getDouble(0, argc)
		val x = args.getDouble(1, argc)
		val y = args.getDouble(2, argc)
		val z = args.getDouble(3, argc)
		// JOML takes x, y, z, w, so w goes last; e.g. inputs 2,0,0,0 give (0,0,0,2), which
		// normalizes to the identity (0,0,0,1).
		val quaternion = Quaterniond(x, y, z, w).let {
			if (it.lengthSquared() == 0.0) {
				throw MishapGeneric("expected_non_zero")
			} else it.normalize()
		}
		return listOf(WorldCasting.QUATERNION_PROVIDER.createIota(quaternion))
	}
	
	override val argc: Int
		get() = 4
}
