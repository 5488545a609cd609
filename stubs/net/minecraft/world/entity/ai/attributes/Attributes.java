// Stand-in for Minecraft's attribute registry.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * A string here, unlike Minecraft's attribute holder.
	 */
	public static final String MAX_HEALTH = "max_health";
}
