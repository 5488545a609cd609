/*
 * After each server player tick, sends a one-time localized thank-you chat message, then records
 * it both in a session flag and in the saved config. ModConfig is reloaded every tick until either
 * flag is set.
 */
package me.bratefen.mixin;

import me.bratefen.ModConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ThanksForDownloadMixin {

    /**
     * Per-player-object flag, not saved to disk; once true, later ticks return before touching the
     * config.
     */
    @Unique
    private boolean thankedThisSession = false;

    @Inject(
            method = "tick",
            at = @At("TAIL")
    )
    private void onTick(CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;

        // Только на сервере и только один раз за сессию
        if (player.level().isClientSide() || thankedThisSession) return;

        // Сначала проверяем конфиг.
        ModConfig config = ModConfig.load();
        if (config.hasThankedPlayer) {
            // Если уже поблагодарили, сразу помечаем в сессии, чтобы больше не дергать файл
            thankedThisSession = true;
            return;
        }

        // Any client language code starting with "ru" gets the Russian text, every other code gets
        // English.
        String lang = player.clientInformation().language();

        String text;
        if (lang.startsWith("ru"))
            text = "Спасибо, что скачали Dynamic Hearts! Приятной игры! P.S. Вы больше не увидите это сообщение автоматически.";
        else
            text = "Thank you for downloading Dynamic Hearts! Enjoy the game! P.S. You will not see this message automatically again.";

        player.sendSystemMessage(Component.literal("§7<§aHeartsmith§7> §f" + text), false);
        config.hasThankedPlayer = true;
        // The saved flag is not tied to a player, so once any player is thanked, nobody sharing
        // this config file sees the message again.
        ModConfig.save(config);

        thankedThisSession = true;
    }
}
