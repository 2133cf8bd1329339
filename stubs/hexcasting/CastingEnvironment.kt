// Stand-in for Hex Casting's casting environment.
package at.petrak.hexcasting.api.casting.eval

import net.minecraft.server.level.ServerLevel

class CastingEnvironment(val world: ServerLevel)
