// Stand-in.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	public final List<String> messages = new ArrayList<>();

	public ServerPlayer(Level level, String name, int permissionLevel) {
		super(level, name, permissionLevel);
		level.players().add(this);
	}

	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(messages, level(), permissionLevel, getName().getString(), this); }

	/**
	 * Appends to messages rather than sending; overlay ignored.
	 */
	public void displayClientMessage(Component message, boolean overlay) { messages.add(message.getString()); }

	public void drop(ItemStack stack, boolean throwRandomly) { level().drops.add(stack); }

	/**
	 * Container id is always 1; the screen opens directly, only for the client's own player
	 * object.
	 */
	public void openMenu(SimpleMenuProvider provider, BlockPos pos) {
		containerMenu = provider.menuConstructor().createMenu(1, getInventory(), this);
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
		data.writeBlockPos(pos);
		if (Minecraft.getInstance().player == this) RegisterMenuScreensEvent.open(containerMenu.menuType, provider.getDisplayName(), data);
	}

	public void tick() {
		if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
	}
}
