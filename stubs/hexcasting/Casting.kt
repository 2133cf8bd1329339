// Stand-in for Hex Casting's argument readers and spells.
package at.petrak.hexcasting.api.casting

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.*
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerLevel

fun List<Iota>.getDouble(idx: Int, argc: Int = 0) = arg<DoubleIota>(idx, argc, "number").double

fun List<Iota>.getVec3(idx: Int, argc: Int = 0) = arg<Vec3Iota>(idx, argc, "vector").vec3

fun List<Iota>.getEntity(world: ServerLevel, idx: Int, argc: Int = 0) = arg<EntityIota>(idx, argc, "entity").entity

private inline fun <reified T : Iota> List<Iota>.arg(idx: Int, argc: Int, expected: String): T {
	// A missing index throws a plain Mishap in this stub, where Hex Casting throws
	// MishapNotEnoughArgs.
	val iota = getOrElse(idx) { throw Mishap("expected ${idx + 1} iotas") }
	return iota as? T ?: throw MishapInvalidIota(iota, if (argc == 0) idx else argc - (idx + 1), Component.literal(expected))
}

interface RenderedSpell {
	fun cast(env: CastingEnvironment)

	fun cast(env: CastingEnvironment, image: CastingImage): CastingImage? {
		cast(env)
		return null
	}
}
