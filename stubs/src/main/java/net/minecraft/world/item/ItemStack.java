// Stand-in.
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean isEmpty() { return item == null || count <= 0; }

	/**
	 * Empty gives null, where Minecraft gives air.
	 */
	public Item getItem() { return isEmpty() ? null : item; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public ItemStack copy() { return new ItemStack(item, count); }
}
