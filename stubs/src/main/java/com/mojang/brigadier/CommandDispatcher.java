// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public void register(CommandNode<S> command) { root.then(command); }

	public CommandNode<S> getRoot() { return root; }

	/**
	 * Splits on single spaces, unlike Brigadier, which reads input with a StringReader that
	 * understands quoted strings.
	 */
	public ParseResults<S> parse(String command, S source) { return parse(root, new ArrayDeque<>(List.of(command.split(" "))), source); }

	private ParseResults<S> parse(CommandNode<S> node, Queue<String> words, S source) {
		CommandContextBuilder<S> context = new CommandContextBuilder<>(source, new HashMap<>(), new ArrayList<>(), null);
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
		for (String word; (word = words.poll()) != null; ) {
			CommandNode<S> next = null;
			for (CommandNode<S> child : node.children)
				try {
					if (next == null && child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
						if (child.type != null) context.getArguments().put(child.name, new ParsedArgument<>(child.type.parse(word)));
						next = child;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			if (next == null) return new ParseResults<>(context, error);
			context.getNodes().add(new CommandContextBuilder.ParsedCommandNode<>(node = next));
			if (node.redirect != null) {
				ParseResults<S> rest = parse(node.redirect, words, source);
				return new ParseResults<>(new CommandContextBuilder<>(source, context.getArguments(), context.getNodes(), rest.getContext()), rest.exception());
			}
		}
		return new ParseResults<>(context, node.command == null ? error : null);
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.exception() != null) throw parse.exception();
		CommandContextBuilder<S> context = parse.getContext().getLastChild();
		return context.getNodes().get(context.getNodes().size() - 1).getNode().command.run(context);
	}
}
