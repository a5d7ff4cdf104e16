/*
 * Job block that carries a MysteriousMerchantJobBlockEntity. When a player uses it with an empty
 * hand, it opens a merchant menu on the server, bound to that block entity.
 */
package net.mcreator.mysteriousmerchant.block;

import net.mcreator.mysteriousmerchant.block.entity.MysteriousMerchantJobBlockEntity;
import net.mcreator.mysteriousmerchant.world.inventory.MysteriousMerchantGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MysteriousMerchantJobBlock extends Block implements EntityBlock {

    public MysteriousMerchantJobBlock() {
        // Default properties, with no custom strength, sound or map colour.
        super(BlockBehaviour.Properties.of());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MysteriousMerchantJobBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Menus open only on the server. On the client, or when the position holds no job block
        // entity, nothing opens but the use still reports success.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof MysteriousMerchantJobBlockEntity be) {
            // Passing pos makes openMenu write the position into the extra-data buffer, which the
            // menu type's factory receives on the client.
            serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new MysteriousMerchantGUIMenu(id, inventory, be), Component.literal("Mysterious Merchant")), pos);
        }
        return InteractionResult.SUCCESS;
    }
}
