/*
 * Client-to-server payload carrying a block position, a shop name and a hex string. The codec
 * writes pos, name and hex in that order and reads them back in the same order. On the server, the
 * handler defers to the main game thread. It acts only when the sender's open menu is the merchant
 * menu for the same position, and that menu then saves the name and hex.
 */
package net.mcreator.mysteriousmerchant.network;

import net.mcreator.mysteriousmerchant.world.inventory.MysteriousMerchantGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(modid = "mysterious_merchant", bus = EventBusSubscriber.Bus.MOD)
public record SaveShopPacket(BlockPos pos, String name, String hex) implements CustomPacketPayload {

    public static final Type<SaveShopPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("mysterious_merchant", "save_shop"));

    public static final StreamCodec<RegistryFriendlyByteBuf, SaveShopPacket> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
        buffer.writeBlockPos(message.pos);
        buffer.writeUtf(message.name);
        buffer.writeUtf(message.hex);
    }, buffer -> new SaveShopPacket(buffer.readBlockPos(), buffer.readUtf(), buffer.readUtf()));

    @Override
    public Type<SaveShopPacket> type() {
        return TYPE;
    }

    public static void handleData(SaveShopPacket message, IPayloadContext context) {
        context.enqueueWork(() -> {
            // A packet naming another position is dropped: one for BlockPos.ZERO while the menu is
            // at (0, 0, 1) changes nothing.
            if (context.player().containerMenu instanceof MysteriousMerchantGUIMenu menu && menu.pos.equals(message.pos))
                menu.saveToBlockEntity(message.name, message.hex);
        });
    }

    @SubscribeEvent
    public static void registerMessage(RegisterPayloadHandlersEvent event) {
        // Protocol version "1"; playToServer registers only client-to-server sending.
        event.registrar("1").playToServer(TYPE, STREAM_CODEC, SaveShopPacket::handleData);
    }
}
