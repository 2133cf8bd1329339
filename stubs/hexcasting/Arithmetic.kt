// Stand-in for Hex Casting's arithmetics.
package at.petrak.hexcasting.api.casting.arithmetic

import at.petrak.hexcasting.api.casting.arithmetic.operator.OperatorBasic

/**
 * Operations are keyed by plain strings in this stub; Hex Casting keys them by patterns.
 */
fun interface Arithmetic {
	fun getOperator(operation: String): OperatorBasic?

	companion object {
		const val MUL = "mul"
	}
}
