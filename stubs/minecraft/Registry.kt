// Stand-in for Minecraft's registries.
package net.minecraft.core

class Holder<T>(private val value: T) {
	fun value() = value
}

class Registry<T> : LinkedHashMap<String, T>() {
	fun register(id: String, value: T) = Holder(value).also { put(id, value) }
}
