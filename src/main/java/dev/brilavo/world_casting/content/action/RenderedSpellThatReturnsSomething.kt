/*
 * Makes a rendered spell push results: cast runs the base cast, then appends getReturnValue's
 * iotas, in list order, onto a copy of the stack.
 */
package dev.brilavo.world_casting.content.action

import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.eval.vm.CastingImage
import at.petrak.hexcasting.api.casting.iota.Iota

interface RenderedSpellThatReturnsSomething : RenderedSpell {
	override fun cast(env: CastingEnvironment, image: CastingImage): CastingImage? {
		super.cast(env, image)
		return image.copy(stack = image.stack.appendedAll(getReturnValue(env, image)))
	}
	
	/**
	 * Return an empty list to push nothing.
	 */
	fun getReturnValue(env: CastingEnvironment, image: CastingImage): List<Iota>
}
