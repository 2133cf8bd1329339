/*
 * An iota naming a physics sub-level by UUID; getSubLevel looks the id up in the world's sub-level
 * map and throws if it is absent.
 */
package dev.brilavo.world_casting.content.iota.fragment

import at.petrak.hexcasting.api.casting.iota.Iota
import dev.brilavo.world_casting.index.WorldCastingIotaTypes
import net.minecraft.server.level.ServerLevel
import physics.subLevels
import java.util.UUID

class FragmentIota(val id: UUID) : Iota(WorldCastingIotaTypes.FRAGMENT.value()) {
	fun getSubLevel(world: ServerLevel) = world.subLevels().getValue(id)

	override fun toString() = "fragment($id)"
}
