// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Holds one exception, unlike Brigadier's, which maps exceptions to nodes.
 */
public record ParseResults<S>(CommandContextBuilder<S> getContext, CommandSyntaxException exception) {
}
