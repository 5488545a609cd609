// Stand-in for Minecraft's server-side player: only the members that the mod calls.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final ClientInformation clientInformation;

	public ServerPlayer(ClientInformation clientInformation) { this.clientInformation = clientInformation; }
	@Override public void tick() { super.tick(); }
	public ClientInformation clientInformation() { return clientInformation; }
	/**
	 * Prints; Minecraft sends it to the client.
	 */
	public void sendSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
}
