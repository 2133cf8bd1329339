// Stand-in for Hex Casting's operators.
package at.petrak.hexcasting.api.casting.arithmetic.operator

import at.petrak.hexcasting.api.casting.arithmetic.predicates.IotaMultiPredicate
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota

abstract class OperatorBasic(val arity: Int, val accepts: IotaMultiPredicate) {
	abstract fun apply(iotas: Iterable<Iota>, env: CastingEnvironment): Iterable<Iota>
}
