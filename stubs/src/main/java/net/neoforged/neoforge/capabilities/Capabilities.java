// Stand-in.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.items.IItemHandler;

public final class Capabilities {
	public static final class ItemHandler {
		public static final BlockCapability<IItemHandler, Object> BLOCK = new BlockCapability<>();
	}

	public static class BlockCapability<T, C> extends HashMap<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> {
		public T getCapability(BlockEntity blockEntity, C context) { return getOrDefault(blockEntity.getType(), (be, c) -> null).apply(blockEntity, context); }
	}
}
