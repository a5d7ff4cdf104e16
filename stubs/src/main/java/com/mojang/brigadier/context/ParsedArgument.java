// Stand-in.
package com.mojang.brigadier.context;

/**
 * Keeps only the result, without Brigadier's string range.
 */
public record ParsedArgument<S, T>(T getResult) {
}
