/*
 * Registers, under the "mysterious_merchant" namespace, the job block, its block item, the trades
 * tuner item and the job block's block entity type, and exposes that block entity's storage as an
 * item-handler capability. The deferred registers only collect suppliers, and those suppliers run
 * after the constructor attaches the registers to the mod event bus. Every get() on a holder here
 * therefore sits inside a supplier or a later event. The block item and block entity type
 * suppliers call MYSTERIOUS_MERCHANT_JOB_BLOCK.get(), which works because blocks are registered
 * before items and block entity types.
 */
package net.mcreator.mysteriousmerchant;

import net.mcreator.mysteriousmerchant.block.MysteriousMerchantJobBlock;
import net.mcreator.mysteriousmerchant.block.entity.MysteriousMerchantJobBlockEntity;
import net.mcreator.mysteriousmerchant.init.MysteriousMerchantModMenus;
import net.mcreator.mysteriousmerchant.item.TradesTunerItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("mysterious_merchant")
@EventBusSubscriber(modid = "mysterious_merchant", bus = EventBusSubscriber.Bus.MOD)
public class MysteriousMerchantMod {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "mysterious_merchant");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "mysterious_merchant");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "mysterious_merchant");

    public static final DeferredHolder<Block, Block> MYSTERIOUS_MERCHANT_JOB_BLOCK = BLOCKS.register("mysterious_merchant_job_block", MysteriousMerchantJobBlock::new);
    /**
     * The item reuses the block's id, which is allowed because items and blocks live in separate
     * registries.
     */
    public static final DeferredHolder<Item, Item> MYSTERIOUS_MERCHANT_JOB_BLOCK_ITEM = ITEMS.register("mysterious_merchant_job_block", () -> new BlockItem(MYSTERIOUS_MERCHANT_JOB_BLOCK.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> TRADES_TUNER = ITEMS.register("trades_tuner", TradesTunerItem::new);
    /**
     * build(null) gives the type no data-fixer entry.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MysteriousMerchantJobBlockEntity>> MYSTERIOUS_MERCHANT_JOB_BLOCK_ENTITY = BLOCK_ENTITIES.register("mysterious_merchant_job_block",
            () -> BlockEntityType.Builder.of(MysteriousMerchantJobBlockEntity::new, MYSTERIOUS_MERCHANT_JOB_BLOCK.get()).build(null));

    public MysteriousMerchantMod(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        // Attaches the menu register too; without it, get() on the menu holder could not resolve.
        MysteriousMerchantModMenus.REGISTRY.register(modEventBus);
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face, and a null side, gets the same live
        // handler.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MYSTERIOUS_MERCHANT_JOB_BLOCK_ENTITY.get(), (blockEntity, side) -> blockEntity.getItemHandler());
    }
}
