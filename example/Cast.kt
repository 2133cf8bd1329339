// Plays the host: loads the addon and runs the arguments as a player's cast.
package example

import at.petrak.hexcasting.api.casting.arithmetic.Arithmetic
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.Mishap
import dev.brilavo.world_casting.WorldCasting
import dev.brilavo.world_casting.content.iota.fragment.FragmentIota
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.Entity
import net.minecraft.world.phys.Vec3
import org.joml.Quaterniond
import physics.*
import java.util.UUID

/**
 * After a mishap the image keeps its previous value, and the stack is still printed before the
 * next argument.
 */
fun main(args: Array<String>) {
	WorldCasting.init()
	val env = CastingEnvironment(ServerLevel())
	var image = CastingImage()
	for (arg in args) {
		try {
			image = step(env, image, arg)
		} catch (mishap: Mishap) {
			println("mishap: ${mishap.message}")
		}
		println("$arg -> ${image.stack}")
	}
}

/**
 * Prefixed tokens and tokens that parse to one or three numbers push an iota; "mul" runs the
 * registered arithmetics and any other word casts "world_casting:" plus that word.
 */
fun step(env: CastingEnvironment, image: CastingImage, arg: String): CastingImage {
	// Without a colon substringAfter returns the whole token, so "1,0,0" gives three numbers and
	// "mul" none; parts that are not numbers are dropped.
	val n = arg.substringAfter(':').split(',').mapNotNull(String::toDoubleOrNull)
	val iota = when {
		arg.startsWith("entity:") -> EntityIota(Entity(n[0].toFloat(), n[1].toFloat()))
		arg.startsWith("fragment:") -> FragmentIota(UUID.randomUUID())
			.also { env.world.subLevels()[it.id] = SubLevel(Pose(Quaterniond(n[1], n[2], n[3], n[0]))) }
		n.size == 3 -> Vec3Iota(Vec3(n[0], n[1], n[2]))
		n.size == 1 -> DoubleIota(n[0])
		arg == "mul" -> return image.operate(env, Arithmetic.MUL)
		else -> return image.cast(env, "${WorldCasting.MOD_ID}:$arg")
	}
	return image.copy(stack = image.stack.appendedAll(listOf(iota)))
}
