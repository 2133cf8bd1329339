/*
 * Drives the addon through the example host: each test folds a space-separated token string
 * through step from an empty image and checks the final stack, with assertCast flattening vectors
 * to x, y, z and comparing numbers within 1e-6.
 */
package dev.brilavo.world_casting

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.*
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.*
import at.petrak.hexcasting.common.lib.hex.HexRegistries
import dev.brilavo.world_casting.content.action.RenderedSpellThatReturnsSomething
import dev.brilavo.world_casting.content.mishap.MishapGeneric
import example.step
import net.minecraft.server.level.ServerLevel
import kotlin.math.*
import kotlin.test.*

class WorldCastingTest {
	private val env = CastingEnvironment(ServerLevel())
	private val s = sqrt(0.5)

	init {
		WorldCasting.init()
	}

	private fun cast(args: String) = args.split(" ").fold(CastingImage()) { image, arg -> step(env, image, arg) }.stack

	private fun assertCast(args: String, vararg expected: Double) {
		// Any iota other than a vector or number fails the cast to DoubleIota, so quaternion
		// results must be deconstructed first.
		val numbers = cast(args).flatMap { if (it is Vec3Iota) it.vec3.run { listOf(x, y, z) } else listOf((it as DoubleIota).double) }
		assertTrue(numbers.size == expected.size && numbers.zip(expected.asList()).all { (a, b) -> abs(a - b) < 1e-6 }, "$numbers")
	}

	@Test
	fun startRegistersThePatterns() = assertEquals(
		"construct_quaternion deconstruct_quaternion conjugate axis_angle get_orientation",
		HexRegistries.ACTION.keys.joinToString(" ") { it.removePrefix("world_casting:") }
	)

	@Test
	fun constructNormalizesAndDeconstructGivesWxyz() = assertCast("1 2 2 4 construct_quaternion deconstruct_quaternion", 0.2, 0.4, 0.4, 0.8)

	@Test
	fun mishaps() {
		assertEquals("expected_non_zero", assertFailsWith<MishapGeneric> { cast("0 0 0 0 construct_quaternion") }.message)
		assertFailsWith<MishapInvalidIota> { cast("1 conjugate") }
		assertFailsWith<MishapGeneric> { cast("0,0,0 1 axis_angle") }
	}

	@Test
	fun conjugateLeavesInputUnchanged() {
		val input = cast("0.5 0.5 0.5 0.5 construct_quaternion")
		assertEquals("[quaternion(0.5, -0.5, -0.5, -0.5)]", "${step(env, CastingImage(input), "conjugate").stack}")
		// The input stack must still print its original values, so conjugate may not change its
		// argument in place.
		assertEquals("[quaternion(0.5, 0.5, 0.5, 0.5)]", "$input")
	}

	@Test
	fun axisAngle() = assertCast("0,0,2 ${PI / 2} axis_angle deconstruct_quaternion", s, 0.0, 0.0, s)

	@Test
	fun orientationOfEntitiesAndFragments() = assertCast(
		"entity:90,0 get_orientation deconstruct_quaternion fragment:0,0,1,0 get_orientation deconstruct_quaternion",
		s, 0.0, -s, 0.0, 0.0, 0.0, 1.0, 0.0
	)

	@Test
	fun multiplication() {
		assertCast("1 1 0 0 construct_quaternion 1 0 1 0 construct_quaternion mul deconstruct_quaternion", 0.5, 0.5, 0.5, 0.5)
		// A vector below a quaternion: (s,0,0,s) turns 90 degrees about z, taking (1,0,0) to
		// (0,1,0).
		assertCast("1,0,0 1 0 0 1 construct_quaternion mul", 0.0, 1.0, 0.0)
		assertFailsWith<Mishap> { cast("1,0,0 0,1,0 mul") }
	}

	@Test
	fun spellPushesReturnValuesAfterCasting() {
		val spell = object : RenderedSpellThatReturnsSomething {
			var casts = 0.0

			override fun cast(env: CastingEnvironment) {
				casts++
			}

			// Reads casts, so the pushed 1.0 shows the return value was taken after cast ran.
			override fun getReturnValue(env: CastingEnvironment, image: CastingImage) = cast("$casts 2")
		}
		assertEquals("${cast("0 1 2")}", "${spell.cast(env, CastingImage(cast("0")))?.stack}")
	}
}
