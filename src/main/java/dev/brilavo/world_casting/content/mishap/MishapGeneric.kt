/*
 * A mishap whose message is the given key, such as "expected_non_zero".
 */
package dev.brilavo.world_casting.content.mishap

import at.petrak.hexcasting.api.casting.mishaps.Mishap

class MishapGeneric(key: String) : Mishap(key)
