// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private int maxLength = 32;

	public EditBox(Object font, int x, int y, int width, int height, Component message) { super(x, y, width, height, Component.literal("")); }

	public void setMaxLength(int length) { maxLength = length; }

	public void setValue(String text) { message = Component.literal(text.substring(0, Math.min(text.length(), maxLength))); }

	public String getValue() { return message.getString(); }

	public boolean canConsumeInput() { return isFocused(); }

	public boolean charTyped(char c, int modifiers) {
		if (isFocused()) setValue(getValue() + c);
		return isFocused();
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
}
