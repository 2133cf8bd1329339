// Stand-in for the sub-level physics library.
package physics

import net.minecraft.server.level.ServerLevel
import org.joml.Quaterniondc
import java.util.UUID

class Pose(private val orientation: Quaterniondc) {
	fun orientation() = orientation
}

class SubLevel(private val pose: Pose) {
	fun logicalPose() = pose
}

private val levels = HashMap<ServerLevel, MutableMap<UUID, SubLevel>>()

fun ServerLevel.subLevels() = levels.getOrPut(this) { HashMap() }
