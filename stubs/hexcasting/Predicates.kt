// Stand-in for Hex Casting's operand predicates.
package at.petrak.hexcasting.api.casting.arithmetic.predicates

import at.petrak.hexcasting.api.casting.iota.*

fun interface IotaPredicate {
	fun test(iota: Iota): Boolean

	companion object {
		fun ofType(type: IotaType) = IotaPredicate { it.type == type }
	}
}

fun interface IotaMultiPredicate {
	fun test(iotas: List<Iota>): Boolean

	companion object {
		fun all(each: IotaPredicate) = IotaMultiPredicate { it.all(each::test) }

		fun pair(a: IotaPredicate, b: IotaPredicate) = IotaMultiPredicate { it.size == 2 && a.test(it[0]) && b.test(it[1]) }

		fun either(a: IotaMultiPredicate, b: IotaMultiPredicate) = IotaMultiPredicate { a.test(it) || b.test(it) }
	}
}
