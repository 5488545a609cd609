// Stand-in for Minecraft's client settings: the language alone.
package net.minecraft.server.level;

/**
 * Language only; Minecraft's record also carries view and chat settings.
 */
public record ClientInformation(String language) {}
