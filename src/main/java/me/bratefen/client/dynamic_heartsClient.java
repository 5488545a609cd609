package me.bratefen.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; intentionally empty because the mixins carry all the logic.
 */
public class dynamic_heartsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Клиент пустой, вся логика уже применена через Mixin.
	}
}
