// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;

	private Button(Component message, Consumer<Button> onPress) { super(0, 0, 0, 0, message); this.onPress = onPress; }

	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

	public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }

	/**
	 * Returns itself, whereas the real builder makes a new Button.
	 */
	public Button build() { return this; }

	public void onPress() { onPress.accept(this); }
}
