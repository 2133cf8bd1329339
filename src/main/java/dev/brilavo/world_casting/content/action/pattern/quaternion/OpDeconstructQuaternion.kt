/*
 * Splits one quaternion argument into four numbers, pushed w first and then x, y, z, matching the
 * order OpConstructQuaternion reads them in.
 */
package dev.brilavo.world_casting.content.action.pattern.quaternion

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.DoubleIota
import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.util.getQuaternion

class OpDeconstructQuaternion : ConstMediaAction {
	override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
		val quaternion = getQuaternion(args, 0, argc)
		// E.g. the identity quaternion yields 1.0, 0.0, 0.0, 0.0 in that order.
		return listOf(
			DoubleIota(quaternion.w()),
			DoubleIota(quaternion.x()),
			DoubleIota(quaternion.y()),
			DoubleIota(quaternion.z()),
		)
	}
	
	override val argc: Int
		get() = 1
}
