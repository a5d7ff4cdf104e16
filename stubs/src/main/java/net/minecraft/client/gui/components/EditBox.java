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

	public boolean charTyped(char codePoint, int modifiers) {
		if (isFocused()) setValue(getValue() + codePoint);
		return isFocused();
	}

	/**
	 * Always returns false, unlike the real EditBox, which handles editing keys.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
}
