// Stand-in for a Minecraft entity; yaw 0 looks to +z, yaw 90 to -x, pitch > 0 down.
package net.minecraft.world.entity

import net.minecraft.world.phys.Vec3
import kotlin.math.*

class Entity(val yHeadRot: Float, xRot: Float) {
	val lookAngle = Math.toRadians(yHeadRot.toDouble()).let { yaw ->
		val pitch = Math.toRadians(xRot.toDouble())
		Vec3(-sin(yaw) * cos(pitch), -sin(pitch), cos(yaw) * cos(pitch))
	}
}
