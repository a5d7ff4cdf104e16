// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Inventory container;
	private final int slot;

	/**
	 * x and y are not stored.
	 */
	public Slot(Inventory container, int slot, int x, int y) { this.container = container; this.slot = slot; }

	public ItemStack getItem() { return container.items.get(slot); }

	public void set(ItemStack stack) { container.items.set(slot, stack); }
}
