/*
 * Main mod entrypoint; its initializer is empty and registers nothing.
 */
package me.bratefen;

import net.fabricmc.api.ModInitializer;

public class dynamic_hearts implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
