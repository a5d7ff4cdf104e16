// Stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		CommandNode.ArgumentType<ItemInput> item = word -> {
			ItemInput input = new ItemInput(BuiltInRegistries.ITEM.get(ResourceLocation.parse(word)));
			if (input.getItem() == null) throw new CommandSyntaxException("Unknown item '" + word + "'");
			return input;
		};
		dispatcher.register(literal("give").requires(source -> source.hasPermission(2)).then(argument("targets", EntityArgument.player()).then(argument("item", item).executes(context -> {
			ServerPlayer target = EntityArgument.getPlayer(context, "targets");
			ItemStack stack = context.getArgument("item", ItemInput.class).createItemStack(1, false);
			if (!target.getInventory().add(stack)) target.drop(stack, false);
			return 1;
		}))));
		// Unlike the real execute command, this one has no level-2 permission requirement.
		dispatcher.register(literal("execute").then(literal("run").redirect(dispatcher.getRoot())));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static CommandNode<CommandSourceStack> literal(String name) { return new CommandNode<>(name, null); }

	public static CommandNode<CommandSourceStack> argument(String name, CommandNode.ArgumentType<?> type) { return new CommandNode<>(name, type); }

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Always drops the first character, where the real method strips a leading slash only when
		// one is present.
		ParseResults<CommandSourceStack> parse = dispatcher.parse(command.substring(1), source);
		try {
			if (!NeoForge.EVENT_BUS.post(new CommandEvent(parse)).isCanceled()) dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
