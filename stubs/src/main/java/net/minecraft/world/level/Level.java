// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.Capabilities;

// The one world that server and client share.
public class Level {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();

	/**
	 * Always false, even when the client reads it.
	 */
	public boolean isClientSide() { return false; }

	public List<ServerPlayer> players() { return players; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * flags are ignored and no neighbor or client update follows.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) {
			blockEntities.put(pos, block.newBlockEntity(pos, state));
			blockEntities.get(pos).setLevel(this);
		}
	}

	public void removeBlock(BlockPos pos, boolean isMoving) { setBlock(pos, AIR, 3); }

	public <T, C> T getCapability(Capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) {
		return blockEntities.containsKey(pos) ? capability.getCapability(blockEntities.get(pos), context) : null;
	}

	/**
	 * Does nothing here; Minecraft notifies clients.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}
}
