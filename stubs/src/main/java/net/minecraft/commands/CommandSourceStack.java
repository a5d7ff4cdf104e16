// Stand-in.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record CommandSourceStack(List<String> output, Level getLevel, int permissionLevel, String getTextName, Player getEntity) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }

	/**
	 * Records success into the output like a failure and ignores allowLogging.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) { sendFailure(message.get()); }

	public void sendFailure(Component message) { output.add(message.getString()); }
}
