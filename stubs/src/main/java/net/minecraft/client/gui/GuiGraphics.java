// Stand-in.
package net.minecraft.client.gui;

import java.util.*;

// Records fill colours in place of drawing.
public class GuiGraphics {
	public final List<Integer> fills = new ArrayList<>();

	public void fill(int minX, int minY, int maxX, int maxY, int color) { fills.add(color); }

	public void drawString(Object font, String text, int x, int y, int color, boolean dropShadow) {
	}
}
