/*
 * Each tick recomputes the player's maximum health from their experience level, using a config
 * loaded once at class initialization, so edits apply only after a restart. Health grows in steps
 * above baseHealth at two health points per heart, is capped at maxHealthLimit, and is stored as
 * the MAX_HEALTH attribute's base value.
 */
package me.bratefen.mixin;

import me.bratefen.ModConfig;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class XpHealthMixin {

    // Кэшируем конфиг, чтобы не дергать диск каждый тик (это дорого!)
    // Изменения применяются после перезапуска игры.
    @Unique
    private static final ModConfig config = ModConfig.load();

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        Player player = (Player)(Object)this;
        // Каждые levelsPerHeart уровней дают heartsPerStep сердец (по 2 хп на сердце)
        float bonus = (player.experienceLevel / config.levelsPerHeart) * (config.heartsPerStep * 2.0F);
        // The cap wins over the bonus: baseHealth 20 plus a bonus of 30 with maxHealthLimit 40
        // gives 40.
        float finalMax = Math.min(
                config.baseHealth + bonus,
                config.maxHealthLimit
        );

        AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);

        // Writing only on change means ticks at an unchanged level leave the attribute alone.
        if (attr != null && attr.getBaseValue() != finalMax) {
            attr.setBaseValue(finalMax);
            // When the maximum drops, for example after losing levels, current health is lowered
            // so it never exceeds the new cap.
            if (player.getHealth() > finalMax) {
                player.setHealth(finalMax);
            }
        }
    }
}
