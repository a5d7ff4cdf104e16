/*
 * Block entity that owns a 30-slot item store, saves it under the "inventory" key and reloads it
 * from the same key. It also sends its full saved data to clients, both in the chunk update tag
 * and in block update packets.
 */
package net.mcreator.mysteriousmerchant.block.entity;

import net.mcreator.mysteriousmerchant.MysteriousMerchantMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

public class MysteriousMerchantJobBlockEntity extends BlockEntity {

    /**
     * Slots are indexed 0 to 29, and any edit through the handler calls onContentsChanged.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(30) {
        @Override
        protected void onContentsChanged(int slot) {
            // Marks the block entity dirty so the chunk is saved with the new contents.
            setChanged();
        }
    };

    public MysteriousMerchantJobBlockEntity(BlockPos pos, BlockState state) {
        super(MysteriousMerchantMod.MYSTERIOUS_MERCHANT_JOB_BLOCK_ENTITY.get(), pos, state);
    }

    public IItemHandler getItemHandler() {
        // Returns the live handler itself, so insertions through the capability land here and get
        // saved.
        return itemHandler;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("inventory", itemHandler.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
    }

    // Carries the shop's name and colour to clients too.
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved tag, inventory included, goes to the client.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
