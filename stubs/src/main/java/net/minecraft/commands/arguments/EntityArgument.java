// Stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements CommandNode.ArgumentType<String> {
	public static EntityArgument player() { return new EntityArgument(); }

	public String parse(String word) { return word; }

	public static ServerPlayer getPlayer(CommandContextBuilder<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String wanted = context.getArgument(name, String.class);
		// Matches exact player names only, with no selectors such as @s or @p.
		for (ServerPlayer player : context.getSource().getLevel().players()) if (player.getName().getString().equals(wanted)) return player;
		throw new CommandSyntaxException("No player was found");
	}
}
