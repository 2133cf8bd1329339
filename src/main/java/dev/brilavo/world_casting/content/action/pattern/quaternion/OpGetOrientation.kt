/*
 * Pushes an orientation quaternion. A fragment gives the orientation of its sub-level's logical
 * pose in the casting world, and any other argument is read as an entity whose rotation is built
 * from head yaw and look direction.
 */
package dev.brilavo.world_casting.content.action.pattern.quaternion

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getEntity
import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.content.iota.fragment.FragmentIota
import dev.brilavo.world_casting.util.getFragment
import org.joml.Matrix3d
import org.joml.Quaterniond
import org.joml.Vector3d
import kotlin.math.cos
import kotlin.math.sin

class OpGetOrientation : ConstMediaAction {
	override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
		// Tested before getEntity so that fragments never go through the entity path.
		if (args[0] is FragmentIota) {
			return getFragment(args, 0, argc).let {
				it.getSubLevel(env.world).let {
					Quaterniond(it.logicalPose().orientation())
				}
			}.let { listOf(WorldCasting.QUATERNION_PROVIDER.createIota(it)) }
		}
		val entity = args.getEntity(env.world, 0, argc)
		// Build a rotation basis from the head yaw and the look direction
		val headRot = 0.017453292f * entity.yHeadRot
		// This is a horizontal right axis; a head yaw of 0 gives (1,0,0).
		val right = Vector3d(cos(headRot.toDouble()), 0.0, sin(headRot).toDouble())
		val forward = Vector3d(entity.lookAngle.toVector3f())
		// E.g. forward (0,0,1) and right (1,0,0) give up (0,1,0).
		val up = forward.cross(right, Vector3d())
		// The three vectors become the matrix columns.
		val matrix = Matrix3d(right, up, forward)
		val head = Quaterniond()
		head.setFromNormalized(matrix)
		
		return listOf(WorldCasting.QUATERNION_PROVIDER.createIota(head))
	}
	
	override val argc: Int
		get() = 1
}
