/*
 * Turns an axis vector and an angle from the stack into a unit rotation quaternion, and mishaps on
 * a zero axis.
 */
package dev.brilavo.world_casting.content.action.pattern.quaternion

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getDouble
import at.petrak.hexcasting.api.casting.getVec3
import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.content.mishap.MishapGeneric
import org.joml.AxisAngle4d
import org.joml.Quaterniond

class OpAxisAngle : ConstMediaAction {
	override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
		val axis = args.getVec3(0).toVector3f()
		val angle = args.getDouble(1)
		// A zero axis has no direction to normalize, so it is rejected first.
		if (axis.lengthSquared() == 0f) throw MishapGeneric("expected_non_zero")
		// E.g. axis (0,2,0) with angle π gives x,y,z,w = (0,1,0,0).
		val quaternion = AxisAngle4d(angle, axis.normalize()).get(Quaterniond())
		return listOf(WorldCasting.QUATERNION_PROVIDER.createIota(quaternion))
	}
	
	override val argc: Int
		get() = 2
}
