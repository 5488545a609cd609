// Stand-in for Minecraft's attribute value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	/**
	 * Fixed at 20 for every attribute, unlike Minecraft, which starts from the attribute's
	 * default.
	 */
	private double baseValue = 20.0;

	public double getBaseValue() { return baseValue; }
	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
