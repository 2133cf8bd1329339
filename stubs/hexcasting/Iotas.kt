// Stand-in for Hex Casting's iotas.
package at.petrak.hexcasting.api.casting.iota

import at.petrak.hexcasting.common.lib.hex.HexIotaTypes
import net.minecraft.world.entity.Entity
import net.minecraft.world.phys.Vec3

/**
 * Empty in this stub; Hex Casting's IotaType also deserializes and displays iotas.
 */
class IotaType

abstract class Iota(val type: IotaType)

data class DoubleIota(val double: Double) : Iota(HexIotaTypes.DOUBLE.get())

data class Vec3Iota(val vec3: Vec3) : Iota(HexIotaTypes.VEC3.get())

data class EntityIota(val entity: Entity) : Iota(HexIotaTypes.ENTITY.get())
