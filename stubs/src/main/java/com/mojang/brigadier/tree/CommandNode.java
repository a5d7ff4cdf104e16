// Stand-in.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
	public final List<CommandNode<S>> children = new ArrayList<>();
	public final String name;
	public final ArgumentType<?> type;
	public Predicate<S> requirement = source -> true;
	public Command<S> command;
	public CommandNode<S> redirect;

	public CommandNode(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

	public String getName() { return name; }

	public CommandNode<S> then(CommandNode<S> child) { children.add(child); return this; }

	public CommandNode<S> executes(Command<S> command) { this.command = command; return this; }

	public CommandNode<S> redirect(CommandNode<S> target) { redirect = target; return this; }

	public CommandNode<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

	public interface Command<S> {
		int run(CommandContextBuilder<S> context) throws CommandSyntaxException;
	}

	public interface ArgumentType<T> {
		/**
		 * Parses one space-free word, unlike Brigadier, whose ArgumentType reads from a
		 * StringReader.
		 */
		T parse(String word) throws CommandSyntaxException;
	}
}
