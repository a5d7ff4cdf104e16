// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Object font = new Object();
	public Player player;
	public AbstractContainerScreen<?> screen;

	public static Minecraft getInstance() { return INSTANCE; }

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		// Initialises at a fixed 640 by 360, unlike the real GUI-scaled window size.
		if (screen != null) screen.init(this, 640, 360);
	}

	public static class Options {
		public final KeyMapping keyInventory = new KeyMapping(69);
	}

	public record KeyMapping(int keyCode) {
		public boolean matches(int keysym, int scancode) { return keysym == keyCode; }
	}
}
