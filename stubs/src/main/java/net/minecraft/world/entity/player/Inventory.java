// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> armor = List.of(ItemStack.EMPTY), offhand = List.of(ItemStack.EMPTY);
	public final Player player;

	public Inventory(Player player) { this.player = player; }

	public boolean add(ItemStack stack) {
		// No stack merging; it fills the first EMPTY slot.
		if (!items.contains(ItemStack.EMPTY)) return false;
		items.set(items.indexOf(ItemStack.EMPTY), stack);
		return true;
	}
}
