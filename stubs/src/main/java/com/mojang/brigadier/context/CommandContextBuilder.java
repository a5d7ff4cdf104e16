// Stand-in.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public record CommandContextBuilder<S>(S getSource, Map<String, ParsedArgument<S, ?>> getArguments, List<ParsedCommandNode<S>> getNodes, CommandContextBuilder<S> getChild) {
	public CommandContextBuilder<S> getLastChild() { return getChild == null ? this : getChild.getLastChild(); }
	/**
	 * An unknown name throws NullPointerException here, where Brigadier throws
	 * IllegalArgumentException.
	 */
	public <V> V getArgument(String name, Class<V> type) { return type.cast(getArguments.get(name).getResult()); }

	public record ParsedCommandNode<S>(CommandNode<S> getNode) {
	}
}
