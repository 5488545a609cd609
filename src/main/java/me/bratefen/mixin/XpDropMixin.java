/*
 * Overrides the experience reward a player yields with a configured fraction of their total
 * experience, unless they are a spectator or keepInventory is on.
 */
package me.bratefen.mixin;

import me.bratefen.ModConfig;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class XpDropMixin {

    // Загружаем конфиг 1 раз при запуске (static) для производительности
    @Unique
    private static final ModConfig config = ModConfig.load();

    /**
     * Setting a value at the head cancels the vanilla computation; returning without setting one
     * leaves vanilla behavior unchanged.
     */
    @Inject(
            method = "getBaseExperienceReward",
            at = @At("HEAD"),
            cancellable = true
    )
    protected void dropFullExperience(CallbackInfoReturnable<Integer> cir) {
        Player player = (Player) (Object) this;
        if (player.isSpectator() || player.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) return;
        // Если 0.0, то (xp * 0) = 0.
        float multiplier;

        // Only the exact values 0, 0.5 and 1 are honored; any other xpDropPercent, such as 0.25,
        // falls through to vanilla.
        if (config.xpDropPercent == 0.0f) multiplier = 0.0f;
        else if (config.xpDropPercent == 0.5f) multiplier = 0.5f;
        else if (config.xpDropPercent == 1.0f) multiplier = 1.0f;
        else return;

        // With 301 total experience at 0.5, the product is 150.5 and the cast truncates it to 150.
        cir.setReturnValue((int) (player.totalExperience * multiplier));
    }
}
