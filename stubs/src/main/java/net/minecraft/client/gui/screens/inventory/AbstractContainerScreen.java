// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Also stands in for Screen.
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public final List<AbstractWidget> renderables = new ArrayList<>();
	protected final T menu;
	protected Minecraft minecraft;
	protected Object font;
	protected int imageWidth, imageHeight, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY, leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; }

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		font = minecraft.font;
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
		init();
	}

	protected void init() {
	}

	protected <W extends AbstractWidget> W addRenderableWidget(W widget) { renderables.add(widget); return widget; }

	/**
	 * Draws only the background and labels, unlike the real screen, which also draws its widgets
	 * and slots.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBg(graphics, partialTick, mouseX, mouseY);
		renderLabels(graphics, mouseX, mouseY);
	}

	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);

	protected void renderTooltip(GuiGraphics graphics, int x, int y) {
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode != 256 && !minecraft.options.keyInventory.matches(keyCode, scanCode)) return false;
		onClose();
		return true;
	}

	public boolean keyReleased(int keyCode, int scanCode, int modifiers) { return false; }

	/**
	 * Always returns false, unlike the real screen, which passes typed characters to its focused
	 * widget.
	 */
	public boolean charTyped(char codePoint, int modifiers) { return false; }

	public void onClose() {
		minecraft.player.closeContainer();
		minecraft.setScreen(null);
	}
}
