// Stand-in for Minecraft's player: only the members that the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class Player {
	public int experienceLevel;
	public int totalExperience;
	private final AttributeInstance maxHealth = new AttributeInstance();
	private float health = 20;

	public void tick() {}
	public Level level() { return new Level(false, new GameRules()); }
	public boolean isSpectator() { return false; }
	public int getBaseExperienceReward() { return level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY) ? 0 : Math.min(experienceLevel * 7, 100); }
	/**
	 * Ignores its argument and always returns max health; Minecraft looks the attribute up.
	 */
	public AttributeInstance getAttribute(String attribute) { return maxHealth; }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }
}
