// Stand-in for Minecraft's game rules, read from system properties.
package net.minecraft.world.level;

public class GameRules {
	public static final String RULE_KEEPINVENTORY = "keepInventory";

	/**
	 * Reads a system property, unlike Minecraft's per-world rules.
	 */
	public boolean getBoolean(String rule) { return Boolean.getBoolean(rule); }
}
