// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
	public AbstractContainerMenu containerMenu;
	public double x, y, z;
	private final Inventory inventory = new Inventory(this);
	private final Level level;
	private final String name;
	protected final int permissionLevel;

	public Player(Level level, String name, int permissionLevel) { this.level = level; this.name = name; this.permissionLevel = permissionLevel; }

	public Level level() { return level; }

	public double distanceToSqr(double x, double y, double z) { return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2); }

	public Inventory getInventory() { return inventory; }

	/**
	 * Always slot 0; Minecraft uses the selected hotbar slot.
	 */
	public ItemStack getMainHandItem() { return inventory.items.get(0); }

	public ItemStack getOffhandItem() { return inventory.offhand.get(0); }

	public boolean hasPermissions(int level) { return permissionLevel >= level; }

	public Component getName() { return Component.literal(name); }

	/**
	 * Leaves null; Minecraft falls back to the inventory menu.
	 */
	public void closeContainer() { containerMenu = null; }
}
