/*
 * Builds the container menu for a merchant job block: thirty item-handler slots form ten trade
 * rows, each with two inputs and a result, followed by the player's inventory. The network
 * constructor reads a block position, resolves the block entity and delegates to the main
 * constructor, which also loads a stored name and colour from the entity's persistent data. On the
 * server, stillValid keeps the menu open only in range, while the job block and its entity remain,
 * and while the player has a tuner item or permission level 4.
 */
package net.mcreator.mysteriousmerchant.world.inventory;

import net.mcreator.mysteriousmerchant.block.MysteriousMerchantJobBlock;
import net.mcreator.mysteriousmerchant.block.entity.MysteriousMerchantJobBlockEntity;
import net.mcreator.mysteriousmerchant.init.MysteriousMerchantModMenus;
import net.mcreator.mysteriousmerchant.item.TradesTunerItem;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class MysteriousMerchantGUIMenu extends AbstractContainerMenu {

    public final BlockPos pos;
    public final BlockEntity blockEntity;

    /**
     * These defaults stay when the block entity has no item handler, because the constructor
     * returns before reading the stored keys.
     */
    public String villagerName = "";
    public String hexColor = "#00FF00";

    /**
     * The opening packet must carry the block position first, since it is the only value read
     * here.
     */
    public MysteriousMerchantGUIMenu(int containerId, Inventory inv, FriendlyByteBuf data) {
        this(containerId, inv, inv.player.level().getBlockEntity(data.readBlockPos()));
    }

    /**
     * Rows are 18 pixels apart, so trade row 9 sits at y = 30 + 9 * 18 = 192.
     */
    public static final int TRADE_Y_START = 30;
    public static final int TRADE_X_A = 12;
    public static final int TRADE_X_B = 40;
    public static final int TRADE_X_R = 94;

    public static final int RIGHT_X_BASE = 164;
    public static final int INV_Y_START = 32;
    public static final int HOTBAR_Y = 96;

    public MysteriousMerchantGUIMenu(int containerId, Inventory inv, BlockEntity be) {
        super(MysteriousMerchantModMenus.MYSTERIOUS_MERCHANT_GUI.get(), containerId);
        this.blockEntity = be;
        this.pos = (be != null ? be.getBlockPos() : BlockPos.ZERO);

        IItemHandler itemHandler = null;
        if (be != null && be.getLevel() != null) {
            itemHandler = be.getLevel().getCapability(Capabilities.ItemHandler.BLOCK, be.getBlockPos(), null);
        }
        // Without a handler no slots are added, so the menu has zero slots and the saved name and
        // colour are not loaded.
        if (itemHandler == null) return;

        // Читаем сохранённые данные
        if (be.getPersistentData().contains("custom_name_raw"))
            this.villagerName = be.getPersistentData().getString("custom_name_raw");
        if (be.getPersistentData().contains("custom_hex"))
            this.hexColor = be.getPersistentData().getString("custom_hex");

        // Menu index 3*row is input A (handler index row), 3*row+1 is input B (10+row) and 3*row+2
        // is the result (20+row); for row 2, menu slots 6, 7, 8 map to handler slots 2, 12, 22.
        for (int row = 0; row < 10; row++) {
            int y = TRADE_Y_START + row * 18;
            // Слот A (0..9)
            this.addSlot(new SlotItemHandler(itemHandler, row, TRADE_X_A, y));
            // Слот B (10..19)
            this.addSlot(new SlotItemHandler(itemHandler, 10 + row, TRADE_X_B, y));
            // Слот Result (20..29)
            this.addSlot(new SlotItemHandler(itemHandler, 20 + row, TRADE_X_R, y));
        }

        // ИНВЕНТАРЬ
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.addSlot(new Slot(inv, j + (i + 1) * 9, RIGHT_X_BASE + j * 18, INV_Y_START + i * 18));
        // The three main rows use inventory indices 9 to 35 as menu slots 30 to 56, and the
        // hotbar's indices 0 to 8 become menu slots 57 to 65.
        for (int i = 0; i < 9; ++i)
            this.addSlot(new Slot(inv, i, RIGHT_X_BASE + i * 18, HOTBAR_Y));
    }

    // Серверная проверка тюнера
    private static boolean hasTunerServerSide(Player player) {
        // Both hands are checked first, then the main, armor and offhand lists, and one tuner
        // anywhere is enough.
        if (player.getMainHandItem().getItem() instanceof TradesTunerItem) return true;
        if (player.getOffhandItem().getItem() instanceof TradesTunerItem) return true;
        Inventory inv = player.getInventory();
        for (ItemStack stack : inv.items) if (stack.getItem() instanceof TradesTunerItem) return true;
        for (ItemStack stack : inv.armor) if (stack.getItem() instanceof TradesTunerItem) return true;
        for (ItemStack stack : inv.offhand) if (stack.getItem() instanceof TradesTunerItem) return true;
        return false;
    }

    @Override
    public boolean stillValid(Player player) {
        // 64 is a squared distance, so a player more than 8 blocks from the block centre fails on
        // either side.
        if (player.level().isClientSide()) {
            // Клиент проверяет только примерную дистанцию
            return player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64;
        }

        // На сервере проверяем дистанцию + реальный блок + BE.
        if (player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) > 64) return false;

        BlockState state = player.level().getBlockState(pos);
        // Breaking or replacing the block closes the menu at the next validity check.
        if (!(state.getBlock() instanceof MysteriousMerchantJobBlock)) return false;
        if (!(player.level().getBlockEntity(pos) instanceof MysteriousMerchantJobBlockEntity)) return false;

        // Допуск: либо тюнер, либо админ
        boolean hasTuner = hasTunerServerSide(player);
        boolean isAdminBypass = player.hasPermissions(4);
        if (!hasTuner && !isAdminBypass) return false;

        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // An empty result means shift-clicking moves nothing.
        return ItemStack.EMPTY;
    }

    /**
     * Writes the same keys the constructor reads, so the next opening of the menu shows these
     * values.
     */
    public void saveToBlockEntity(String name, String hex) {
        if (this.blockEntity == null) return;
        this.blockEntity.getPersistentData().putString("custom_name_raw", name);
        this.blockEntity.getPersistentData().putString("custom_hex", hex);
        this.blockEntity.setChanged();
        if (this.blockEntity.getLevel() != null) {
            // The same state is passed as old and new, so clients are told to refresh the block
            // without a state change.
            this.blockEntity.getLevel().sendBlockUpdated(this.blockEntity.getBlockPos(), this.blockEntity.getBlockState(), this.blockEntity.getBlockState(), 3);
        }
    }
}
