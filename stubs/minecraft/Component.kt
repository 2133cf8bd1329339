// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat

class Component(val string: String) {
	companion object {
		fun literal(text: String) = Component(text)
	}
}
