// Stand-in for Minecraft's vector.
package net.minecraft.world.phys

import org.joml.Vector3f

data class Vec3(val x: Double, val y: Double, val z: Double) {
	fun toVector3f() = Vector3f(x.toFloat(), y.toFloat(), z.toFloat())
}
