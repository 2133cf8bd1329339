/*
 * Pushes the conjugate of one quaternion argument: x, y and z are negated and w is kept, which
 * inverts a unit rotation.
 */
package dev.brilavo.world_casting.content.action.pattern.quaternion

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.util.getQuaternion
import org.joml.Quaterniond

class OpConjugate : ConstMediaAction {
	override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
		val q = getQuaternion(args, 0, argc)
		// Writes into a new Quaterniond and leaves q untouched; e.g. (0.6,0,0,0.8) becomes
		// (-0.6,0,0,0.8).
		val quaternion = q.conjugate(Quaterniond())
		return listOf(WorldCasting.QUATERNION_PROVIDER.createIota(quaternion))
	}
	
	override val argc: Int
		get() = 1
}
