// Stand-in.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.world.item.*;

public record ItemInput(Item getItem) {
	/**
	 * allowOversizedStacks is ignored, so no stack-size check; Minecraft throws when too big.
	 */
	public ItemStack createItemStack(int count, boolean allowOversizedStacks) throws CommandSyntaxException { return new ItemStack(getItem, count); }
}
