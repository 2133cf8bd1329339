/*
 * Multiplies two quaternions, or rotates a vector by a quaternion, as a two-argument operator. The
 * predicate accepts either two quaternions or a vector followed by a quaternion, and apply chooses
 * the branch from the type of the first argument.
 */
package dev.brilavo.world_casting.content.arithmetic

import at.petrak.hexcasting.api.casting.arithmetic.operator.OperatorBasic
import at.petrak.hexcasting.api.casting.arithmetic.predicates.IotaMultiPredicate
import at.petrak.hexcasting.api.casting.arithmetic.predicates.IotaPredicate
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.iota.Vec3Iota
import at.petrak.hexcasting.api.casting.mishaps.MishapInvalidIota
import at.petrak.hexcasting.common.lib.hex.HexIotaTypes
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.content.iota.quaternion.QuaternionIota
import dev.brilavo.world_casting.index.WorldCastingIotaTypes
import net.minecraft.network.chat.Component
import net.minecraft.world.phys.Vec3
import org.joml.Quaterniond
import org.joml.Vector3d

class OperatorQuaternionMul : OperatorBasic(2, IotaMultiPredicate.either(
    IotaMultiPredicate.all(IotaPredicate.ofType(WorldCastingIotaTypes.QUATERNION.value())),
    IotaMultiPredicate.pair(
        IotaPredicate.ofType(HexIotaTypes.VEC3.get()),
        IotaPredicate.ofType(WorldCastingIotaTypes.QUATERNION.value())
    )
)){
    override fun apply(iotas: Iterable<Iota>, env: CastingEnvironment): Iterable<Iota> {
        val args = iotas.iterator()
        val a = args.next()
        val b = args.next()

        // Both accepted forms end with a quaternion, so this one check covers both branches, and
        // index 1 marks the second argument.
        if (b !is QuaternionIota) throw MishapInvalidIota(b, 1, Component.literal("quaternion"))

        if (a is QuaternionIota) {
            // JOML writes a times b into the fresh Quaterniond, so neither input's quaternion is
            // changed.
            val product = a.quaternion.mul(b.quaternion, Quaterniond())
            return listOf(WorldCasting.QUATERNION_PROVIDER.createIota(product))
        }

        if (a is Vec3Iota) {
            // Rotate the vector by the quaternion
            val vector = Vector3d(a.vec3.x, a.vec3.y, a.vec3.z)
            // JOML rotates the vector in place, which is why the iota's Vec3 is first copied into
            // a new Vector3d.
            b.quaternion.transform(vector)
            return listOf(Vec3Iota(
                Vec3(vector.x, vector.y, vector.z))
            )
        }

        throw MishapInvalidIota(b, 1, Component.literal("quaternion or vector"))
    }
}
