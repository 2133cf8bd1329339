// Stand-in for Hex Casting's registries.
package at.petrak.hexcasting.common.lib.hex

import at.petrak.hexcasting.api.casting.arithmetic.Arithmetic
import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.iota.IotaType
import net.minecraft.core.Registry
import java.util.function.Supplier

object HexRegistries {
	val IOTA_TYPE = Registry<IotaType>()
	val ACTION = Registry<ConstMediaAction>()
	val ARITHMETIC = Registry<Arithmetic>()
}

object HexIotaTypes {
	val DOUBLE = type()
	val VEC3 = type()
	val ENTITY = type()

	private fun type() = IotaType().let { Supplier { it } }
}
