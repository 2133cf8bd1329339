// Stand-in for Hex Casting's mishaps.
package at.petrak.hexcasting.api.casting.mishaps

import at.petrak.hexcasting.api.casting.iota.Iota
import net.minecraft.network.chat.Component

/**
 * Concrete and message-bearing in this stub; Hex Casting's Mishap is abstract.
 */
open class Mishap(message: String) : RuntimeException(message)

class MishapInvalidIota(perpetrator: Iota, reverseIdx: Int, expected: Component) :
	Mishap("expected ${expected.string} at $reverseIdx, got $perpetrator")
