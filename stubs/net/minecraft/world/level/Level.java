// Stand-in for Minecraft's level: its side and game rules.
package net.minecraft.world.level;

public record Level(boolean isClientSide, GameRules getGameRules) {}
