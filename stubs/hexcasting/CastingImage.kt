// Stand-in for Hex Casting's VM: the stack and the host's part of a cast.
package at.petrak.hexcasting.api.casting.eval.vm

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.Mishap
import at.petrak.hexcasting.common.lib.hex.HexRegistries

class IotaStack(private val iotas: List<Iota> = listOf()) : List<Iota> by iotas {
	fun appendedAll(more: Iterable<Iota>) = IotaStack(iotas + more)

	override fun toString() = "$iotas"
}

data class CastingImage(val stack: IotaStack = IotaStack()) {
	/**
	 * Hex Casting's CastingImage has no such method; this stub runs the action straight on the top
	 * argc iotas without charging any media.
	 */
	fun cast(env: CastingEnvironment, id: String): CastingImage {
		val action = HexRegistries.ACTION[id] ?: throw Mishap("no pattern $id")
		return replaceTop(action.argc) { action.execute(it, env) }
	}

	fun operate(env: CastingEnvironment, name: String): CastingImage {
		val operator = HexRegistries.ARITHMETIC.values.mapNotNull { it.getOperator(name) }
			.firstOrNull { it.arity <= stack.size && it.accepts.test(stack.takeLast(it.arity)) }
			?: throw Mishap("no operator for $name")
		return replaceTop(operator.arity) { operator.apply(it, env) }
	}

	private fun replaceTop(argc: Int, run: (List<Iota>) -> Iterable<Iota>): CastingImage {
		if (stack.size < argc) throw Mishap("expected $argc iotas")
		return copy(stack = IotaStack(stack.dropLast(argc)).appendedAll(run(stack.takeLast(argc))))
	}
}
