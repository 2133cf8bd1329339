// Stand-in for Hex Casting's pattern actions.
package at.petrak.hexcasting.api.casting.castables

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota

interface ConstMediaAction {
	val argc: Int

	fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota>
}
