/*
 * Draws and drives the screen for the merchant menu. The left panel holds ten trade rows of three
 * slots each, and the right panel holds the player inventory, a name box, a hex colour box and a
 * save button. Every frame, the hex box's current text colours the panel outline, the field
 * borders and the name preview. Saving normalises the colour, sends the name and colour to the
 * server for the menu's block position, writes them through the menu locally, and then closes the
 * screen. The key and character handlers send input to whichever field has focus, so typing does
 * not set off screen shortcuts.
 */
package net.mcreator.mysteriousmerchant.client.gui;

import net.mcreator.mysteriousmerchant.network.SaveShopPacket;
import net.mcreator.mysteriousmerchant.world.inventory.MysteriousMerchantGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

import static net.mcreator.mysteriousmerchant.world.inventory.MysteriousMerchantGUIMenu.*;

public class MysteriousMerchantGUIScreen extends AbstractContainerScreen<MysteriousMerchantGUIMenu> {

    /**
     * Stays null until init runs, so every reader checks it for null and falls back to the menu's
     * stored value.
     */
    private EditBox nameField;

    private EditBox hexField;

    public MysteriousMerchantGUIScreen(MysteriousMerchantGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // The 360-pixel width is split in renderBg into a 130-pixel trade panel on the left and
        // the inventory area on the right.
        this.imageWidth = 360;
        this.imageHeight = 220;
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = RIGHT_X_BASE;
        this.inventoryLabelY = 120;
    }

    @Override
    protected void init() {
        super.init();
        int x = leftPos;
        int y = topPos;
        int centerX = x + RIGHT_X_BASE;
        int invWidth = 162;
        // The two boxes plus the gap come to 160 pixels, and nine 18-pixel slots come to 162, so
        // the offset is (162 - 160) / 2 = 1 and the pair is centred under the inventory.
        int groupWidth = 96 + 8 + 56; // nameField + gap + hexField
        int groupStartX = centerX + (invWidth - groupWidth) / 2;
        this.nameField = new EditBox(this.font, groupStartX, y + 142, 96, 14, Component.literal("Name"));
        this.nameField.setMaxLength(32);
        // Pre-fills the box from the menu, so reopening the screen shows the saved name.
        this.nameField.setValue(this.menu.villagerName);
        this.addRenderableWidget(this.nameField);
        // HEX TextField (to the right of Name)
        this.hexField = new EditBox(this.font, groupStartX + 96 + 8, y + 142, 56, 14, Component.literal("#HEX"));
        // Seven characters is exactly one '#' plus six hex digits.
        this.hexField.setMaxLength(7);
        this.hexField.setValue(this.menu.hexColor);
        this.addRenderableWidget(this.hexField);
        Button saveButton = Button.builder(Component.literal("Save Shop"), btn -> {
            String name = nameField.getValue();
            String hex = hexField.getValue();
            // Normalises the input before sending it: "abc123" becomes "#abc123", while anything
            // not exactly '#' plus six hex digits (such as "#12345" or "#GG0000") is replaced with
            // green "#00FF00".
            if (!hex.startsWith("#"))
                hex = "#" + hex;
            if (!hex.matches("^#[0-9A-Fa-f]{6}$"))
                hex = "#00FF00";
            // Send packet to server for Persistence
            SaveShopPacket packet = new SaveShopPacket(this.menu.pos, name, hex);
            PacketDistributor.sendToServer(packet);
            this.menu.saveToBlockEntity(name, hex);
            this.onClose();
        }).bounds(centerX + (invWidth - 156) / 2, y + 166, 156, 20).build();
        this.addRenderableWidget(saveButton);
    }

    /**
     * Returns an opaque ARGB colour from the live hex text, or from the menu value before init.
     * For example, "#3A1A5A" becomes 0xFF3A1A5A. Any text that fails to parse, including a bare
     * "#", falls back to opaque green.
     */
    private int parseHex() {
        try {
            // prefer live field value when available
            String h = (hexField != null) ? hexField.getValue() : this.menu.hexColor;
            if (h == null || h.isEmpty())
                h = "#00FF00";
            if (!h.startsWith("#"))
                h = "#" + h;
            // substring(1) drops the '#', and ORing in 0xFF000000 forces full alpha, because fill
            // treats a zero alpha as invisible.
            return 0xFF000000 | Integer.parseInt(h.substring(1), 16);
        } catch (Exception e) {
            return 0xFF00FF00;
        }
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (this.nameField != null && this.nameField.isFocused()) {
            return this.nameField.charTyped(codePoint, modifiers);
        }
        if (this.hexField != null && this.hexField.isFocused()) {
            return this.hexField.charTyped(codePoint, modifiers);
        }
        return super.charTyped(codePoint, modifiers);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // While a field is focused, keys go to the field instead of the screen
        boolean nameFocused = this.nameField != null && this.nameField.isFocused();
        boolean hexFocused = this.hexField != null && this.hexField.isFocused();
        if (nameFocused || hexFocused) {
            // Block ESC from closing, let field unfocus instead
            if (keyCode == 256) { // ESC key
                this.nameField.setFocused(false);
                this.hexField.setFocused(false);
                return true;
            }
            // Keep the inventory key (E) from closing the screen while typing
            if (this.minecraft != null && this.minecraft.options != null && this.minecraft.options.keyInventory != null) {
                if (this.minecraft.options.keyInventory.matches(keyCode, scanCode)) {
                    return true;
                }
            }
            // Allow text input
            if (nameFocused && (this.nameField.keyPressed(keyCode, scanCode, modifiers) || this.nameField.canConsumeInput())) {
                return true;
            }
            if (hexFocused && (this.hexField.keyPressed(keyCode, scanCode, modifiers) || this.hexField.canConsumeInput())) {
                return true;
            }
            // Swallow remaining typing keys while a text field is focused
            if (keyCode >= 32 && keyCode <= 126) {
                return true; // Printable ASCII
            }
            if (keyCode == 259 || keyCode == 261 || keyCode == 262 || keyCode == 263) {
                return true; // BACKSPACE, DELETE, arrows
            }
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    /**
     * Releases are consumed on the same focus rule as key presses, so the base screen never sees a
     * release without the matching press.
     */
    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        // Swallow key releases while a text field is focused
        if (this.nameField != null && this.nameField.isFocused()) {
            return true;
        }
        if (this.hexField != null && this.hexField.isFocused()) {
            return true;
        }
        return super.keyReleased(keyCode, scanCode, modifiers);
    }

    /**
     * Draws in coordinates relative to the panel's top-left corner, not the window. It does not
     * call super, so only these strings are drawn.
     */
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.drawString(this.font, "Custom Trades", 12, 6, 0xFFD0FFD0, false);
        guiGraphics.drawString(this.font, "Player Inventory", RIGHT_X_BASE, 6, 0xffa0a0a0, false);
        // Draw "+" and "=" signs in each trade row (10 trades)
        for (int row = 0; row < 10; row++) {
            int slotY = TRADE_Y_START + row * 18;
            int centerY = slotY + 4; // Center of 16px slot
            guiGraphics.drawString(this.font, "+", 32, centerY, 0xFF00FF00, false);
            guiGraphics.drawString(this.font, "=", 70, centerY, 0xFF00FF00, false);
        }
        // Live preview color for name (while typing) using HEX
        String name = (this.nameField != null) ? this.nameField.getValue() : this.menu.villagerName;
        if (name != null && !name.isEmpty()) {
            try {
                String hex = (this.hexField != null) ? this.hexField.getValue() : this.menu.hexColor;
                // Every '#' is stripped before parsing. An empty or malformed value throws and
                // falls to the green branch below, so the preview is always drawn while a name is
                // present.
                int color = (Integer.parseInt(hex.replace("#", ""), 16)) | 0xFF000000;
                guiGraphics.drawString(this.font, "Preview: " + name, RIGHT_X_BASE, 120, color, false);
            } catch (Exception e) {
                guiGraphics.drawString(this.font, "Preview: " + name, RIGHT_X_BASE, 120, 0xFF00FF00, false);
            }
        }
        guiGraphics.drawString(this.font, "Choose Name", RIGHT_X_BASE, 130, 0xffa0a0a0, false);
        guiGraphics.drawString(this.font, "#Hex Color", 268, 130, 0xffa0a0a0, false);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Unlike renderLabels, this method works in window coordinates, so every rectangle is
        // offset by leftPos and topPos.
        int x = leftPos;
        int y = topPos;
        int leftWidth = 130;
        int panelColor = 0xff2a0a4a;
        // Draws the purple 130-pixel trade panel and its 18-pixel header strip, then the dark
        // inventory area with its header, then a 2-pixel black divider at the panel boundary.
        guiGraphics.fill(x, y, x + leftWidth, y + imageHeight, panelColor);
        int borderColor = 0xff3a1a5a;
        guiGraphics.fill(x, y, x + leftWidth, y + 18, borderColor);
        guiGraphics.fill(x + leftWidth, y, x + imageWidth, y + imageHeight, 0xff0f0f0f);
        guiGraphics.fill(x + leftWidth, y, x + imageWidth, y + 18, 0xff1a1a1a);
        guiGraphics.fill(x + leftWidth, y, x + leftWidth + 2, y + imageHeight, 0xff000000);
        // Outline of the panel in the chosen color
        int hex = parseHex();
        // Four 1-pixel strips lie just outside the image bounds, forming the top, bottom, left and
        // right edges of the outline.
        guiGraphics.fill(x - 1, y - 1, x + imageWidth + 1, y, hex);
        guiGraphics.fill(x - 1, y + imageHeight, x + imageWidth + 1, y + imageHeight + 1, hex);
        guiGraphics.fill(x - 1, y - 1, x, y + imageHeight + 1, hex);
        guiGraphics.fill(x + imageWidth, y - 1, x + imageWidth + 1, y + imageHeight + 1, hex);
        // ===== BUTTON-STYLE SLOTS IN GUI =====
        int slotSize = 18;
        int padding = 1;
        // Custom Trades slots (BUTTON-STYLE)
        for (int row = 0; row < 10; row++) {
            int y2 = y + TRADE_Y_START + row * 18;
            // Draw button-style slots for Custom Trades
            int[] tradeSlotPositions = { TRADE_X_A, TRADE_X_B, TRADE_X_R };
            for (int xPos : tradeSlotPositions) {
                int sx = x + xPos;
                // The bevel uses light top and left edges and dark bottom and right edges around a
                // 16x16 face. Each slot spans from sx-1 to sx+17, so neighbours 18 pixels apart
                // share no pixels.
                guiGraphics.fill(sx - padding, y2 - padding, sx + 17, y2, 0xFF8B8B8B);
                guiGraphics.fill(sx - padding, y2 + 16, sx + 17, y2 + 17, 0xFF373737);
                guiGraphics.fill(sx - padding, y2 - padding, sx, y2 + 17, 0xFF8B8B8B);
                guiGraphics.fill(sx + 16, y2 - padding, sx + 17, y2 + 17, 0xFF373737);
                guiGraphics.fill(sx, y2, sx + 16, y2 + 16, 0xFF5A5A5A);
            }
        }
        // Player inventory slots (BUTTON-STYLE) - 3 rows of 9
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                int sx = x + RIGHT_X_BASE + (j * slotSize);
                int sy = y + INV_Y_START + (i * slotSize);
                guiGraphics.fill(sx - padding, sy - padding, sx + 17, sy, 0xFF8B8B8B);
                guiGraphics.fill(sx - padding, sy + 16, sx + 17, sy + 17, 0xFF373737);
                guiGraphics.fill(sx - padding, sy - padding, sx, sy + 17, 0xFF8B8B8B);
                guiGraphics.fill(sx + 16, sy - padding, sx + 17, sy + 17, 0xFF373737);
                guiGraphics.fill(sx, sy, sx + 16, sy + 16, 0xFF6B6B6B);
            }
        }
        // Hotbar slots (BUTTON-STYLE)
        for (int i = 0; i < 9; i++) {
            int sx = x + RIGHT_X_BASE + (i * slotSize);
            int sy = y + HOTBAR_Y;
            guiGraphics.fill(sx - padding, sy - padding, sx + 17, sy, 0xFF8B8B8B);
            guiGraphics.fill(sx - padding, sy + 16, sx + 17, sy + 17, 0xFF373737);
            guiGraphics.fill(sx - padding, sy - padding, sx, sy + 17, 0xFF8B8B8B);
            guiGraphics.fill(sx + 16, sy - padding, sx + 17, sy + 17, 0xFF373737);
            guiGraphics.fill(sx, sy, sx + 16, sy + 16, 0xFF6B6B6B);
        }
        // Field outlines with HEX
        if (this.nameField != null) {
            // The border is drawn one pixel outside the widget on every side, which is why the
            // width and height each grow by 2.
            int fx = this.nameField.getX() - 1;
            int fy = this.nameField.getY() - 1;
            int fw = this.nameField.getWidth() + 2;
            int fh = this.nameField.getHeight() + 2;
            guiGraphics.fill(fx, fy, fx + fw, fy + 1, hex);
            guiGraphics.fill(fx, fy + fh - 1, fx + fw, fy + fh, hex);
            guiGraphics.fill(fx, fy, fx + 1, fy + fh, hex);
            guiGraphics.fill(fx + fw - 1, fy, fx + fw, fy + fh, hex);
        }
        if (this.hexField != null) {
            int fx = this.hexField.getX() - 1;
            int fy = this.hexField.getY() - 1;
            int fw = this.hexField.getWidth() + 2;
            int fh = this.hexField.getHeight() + 2;
            guiGraphics.fill(fx, fy, fx + fw, fy + 1, hex);
            guiGraphics.fill(fx, fy + fh - 1, fx + fw, fy + fh, hex);
            guiGraphics.fill(fx, fy, fx + 1, fy + fh, hex);
            guiGraphics.fill(fx + fw - 1, fy, fx + fw, fy + fh, hex);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The superclass draws the background, widgets, slots and labels. The tooltip is drawn
        // last so that it appears above everything else.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
