/*
 * Reads the mod's own iota types from an action's argument list, turning a missing index or a
 * wrong type into a mishap.
 */
package dev.brilavo.world_casting.util

import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.*
import dev.brilavo.world_casting.content.iota.fragment.FragmentIota
import dev.brilavo.world_casting.content.iota.quaternion.QuaternionIota
import net.minecraft.network.chat.Component

fun getQuaternion(args: List<Iota>, idx: Int, argc: Int) = arg<QuaternionIota>(args, idx, argc, "quaternion").quaternion

fun getFragment(args: List<Iota>, idx: Int, argc: Int) = arg<FragmentIota>(args, idx, argc, "fragment")

private inline fun <reified T : Iota> arg(args: List<Iota>, idx: Int, argc: Int, expected: String): T {
	val iota = args.getOrElse(idx) { throw Mishap("expected ${idx + 1} iotas") }
	// The reported index counts down from the top: with argc 2, idx 0 gives 1 and idx 1 gives 0.
	return iota as? T ?: throw MishapInvalidIota(iota, argc - idx - 1, Component.literal(expected))
}
