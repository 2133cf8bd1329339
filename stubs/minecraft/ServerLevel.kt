// Stand-in for Minecraft's server level.
package net.minecraft.server.level

class ServerLevel
