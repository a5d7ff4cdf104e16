/*
 * Runs the mod with the stub game classes, and each test reloads the mod, builds a fresh command
 * tree and puts a job block at (0, 0, 1). Helpers run a command as a player and right-click the
 * block, returning the screen that opens. Another helper types into a screen field by focusing it
 * and sending each character through the screen.
 */
package net.mcreator.mysteriousmerchant;

import static net.mcreator.mysteriousmerchant.MysteriousMerchantMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.mcreator.mysteriousmerchant.block.entity.MysteriousMerchantJobBlockEntity;
import net.mcreator.mysteriousmerchant.client.gui.MysteriousMerchantGUIScreen;
import net.mcreator.mysteriousmerchant.network.SaveShopPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

class MysteriousMerchantTest {
    static final BlockPos POS = new BlockPos(0, 0, 1);
    final Level level = new Level();
    Commands commands;
    final Minecraft minecraft = Minecraft.getInstance();
    final ServerPlayer admin = new ServerPlayer(level, "Admin", 4), steve = new ServerPlayer(level, "Steve", 2);

    @BeforeEach
    void placeJobBlock() throws Exception {
        ModLoader.load();
        commands = new Commands();
        level.setBlock(POS, MYSTERIOUS_MERCHANT_JOB_BLOCK.get().defaultBlockState(), 3);
    }

    void run(ServerPlayer player, String command) {
        commands.performPrefixedCommand(player.createCommandSourceStack(), command);
    }

    static boolean hasTuner(ServerPlayer player) {
        return player.getInventory().items.stream().anyMatch(stack -> stack.getItem() == TRADES_TUNER.get());
    }

    MysteriousMerchantGUIScreen rightClick(ServerPlayer player) {
        minecraft.player = player;
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        return (MysteriousMerchantGUIScreen) minecraft.screen;
    }

    static EditBox type(MysteriousMerchantGUIScreen screen, int field, String text) {
        // Index into renderables: in these tests, 0 is the name box, 1 the hex box and 2 the save
        // button.
        var box = (EditBox) screen.renderables.get(field);
        box.setFocused(true);
        text.chars().forEach(c -> screen.charTyped((char) c, 0));
        return box;
    }

    @Test
    void giveTunerCommand() {
        // Admin gives Steve a tuner, and Steve's own attempt at level 2 is expected to yield only
        // the generic unknown-command error.
        run(admin, "/mmerchant givetuner Steve");
        run(steve, "/mmerchant givetuner");
        // Filling every main slot with tuners leaves no room, so Admin's self-give is expected to
        // drop exactly one tuner into the level.
        Collections.fill(admin.getInventory().items, new ItemStack(TRADES_TUNER.get()));
        run(admin, "/mmerchant givetuner");
        assertTrue(hasTuner(steve) && level.drops.size() == 1);
        assertEquals("[§aGave Trades Tuner to Steve, §aGave Trades Tuner to yourself]", admin.messages.toString());
        assertEquals("[§d[Mysterious Merchant] Received Trades Tuner from Admin, Unknown or incomplete command]", steve.messages.toString());
        List<String> console = new ArrayList<>();
        commands.performPrefixedCommand(new CommandSourceStack(console, level, 4, "Server", null), "/mmerchant givetuner");
        assertEquals("[§cMust specify a player when run from console]", console.toString());
    }

    @Test
    void giveGuardStopsTheTunerBelowLevelFour() {
        // The tuner give comes through execute run, so the guard must catch redirected commands
        // too. The job block give after it should succeed silently, leaving one message.
        run(steve, "/execute run give Steve mysterious_merchant:trades_tuner");
        run(steve, "/give Steve mysterious_merchant:mysterious_merchant_job_block");
        assertEquals("[§cTrades Tuner requires OP level 4.]", steve.messages.toString());
        assertFalse(hasTuner(steve) || steve.getInventory().items.get(0).isEmpty());
        run(admin, "/give Steve mysterious_merchant:trades_tuner");
        assertTrue(hasTuner(steve));
    }

    @Test
    void shopStaysOpenForNearbyTunerHoldersAndAdmins() {
        var plain = new ServerPlayer(level, "Plain", 0);
        var far = new ServerPlayer(level, "Far", 4);
        far.x = 9;
        // Slot 9 is off the hotbar, so the tuner need not be in hand.
        steve.getInventory().items.set(9, new ItemStack(TRADES_TUNER.get()));
        List.of(steve, admin, plain, far).forEach(this::rightClick);
        level.players().forEach(ServerPlayer::tick);
        // After one tick, only Steve, holding a tuner, and Admin keep menus, while Plain and the
        // distant Far end with none.
        assertTrue(steve.containerMenu != null && admin.containerMenu != null && plain.containerMenu == null && far.containerMenu == null);
        level.removeBlock(POS, false);
        admin.tick();
        assertNull(admin.containerMenu);
    }

    @Test
    void tradesSurviveSaveAndLoad() {
        rightClick(admin);
        // Menu slots 9, 10 and 11 get 1, 2 and 3 tuners, expected in handler slots 3, 13 and 23,
        // so menu slot 9 + i maps to handler slot 3 + 10i.
        for (int i = 0; i < 3; i++) admin.containerMenu.slots.get(9 + i).set(new ItemStack(TRADES_TUNER.get(), i + 1));
        var saved = (MysteriousMerchantJobBlockEntity) level.getBlockEntity(POS);
        var loaded = new MysteriousMerchantJobBlockEntity(POS, null);
        loaded.loadWithComponents(saved.saveWithoutMetadata(null), null);
        for (int i = 0; i < 3; i++) assertEquals(i + 1, loaded.getItemHandler().getStackInSlot(3 + 10 * i).getCount());
    }

    @Test
    void fieldsKeepTheirKeysAndTheOutlineTakesTheColour() {
        var screen = rightClick(admin);
        // Forty characters typed into the name box leave 32.
        assertEquals(32, type(screen, 0, "x".repeat(40)).getValue().length());
        for (String hex : List.of("ff0000", "zz")) {
            var graphics = new GuiGraphics();
            type(screen, 1, "").setValue(hex);
            screen.render(graphics, 0, 0, 0);
            // The sixth recorded fill is the outline: red for ff0000, and green as the fallback
            // for the invalid zz.
            assertEquals(hex.equals("zz") ? 0xFF00FF00 : 0xFFFF0000, graphics.fills.get(5));
        }
        // 69 is the inventory key in the Minecraft stub. With the hex box focused it must not
        // close the screen, and the first Escape only drops focus.
        screen.keyPressed(69, 0, 0);
        screen.keyPressed(256, 0, 0);
        assertFalse(minecraft.screen != screen || screen.renderables.get(1).isFocused());
        screen.keyPressed(256, 0, 0);
        assertNull(minecraft.screen);
    }

    @Test
    void saveShopStoresNameAndColourThroughThePacket() {
        var screen = rightClick(admin);
        type(screen, 0, "Bob");
        type(screen, 1, "").setValue("ff0000");
        ((Button) screen.renderables.get(2)).onPress();
        assertTrue(minecraft.screen == null && admin.containerMenu == null);
        screen = rightClick(admin);
        // Reopened, the hex box shows #ff0000, and a typed character does not change it.
        assertEquals("#ff0000", type(screen, 1, "1").getValue());
        // An invalid five-digit hex is saved next and is expected to store #00FF00.
        type(screen, 1, "").setValue("12345");
        ((Button) screen.renderables.get(2)).onPress();
        rightClick(admin);
        // This packet names BlockPos.ZERO rather than the open menu's (0, 0, 1), so it must leave
        // Bob in place.
        PacketDistributor.sendToServer(new SaveShopPacket(BlockPos.ZERO, "Ann", "#000000"));
        var data = level.getBlockEntity(POS).getPersistentData();
        assertEquals("Bob #00FF00", data.getString("custom_name_raw") + " " + data.getString("custom_hex"));
    }
}
