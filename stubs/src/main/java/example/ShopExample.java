// Stand-in host's example run; it knows the mod by its ids.
package example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

public class ShopExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		Level level = new Level();
		Commands commands = new Commands();
		BlockPos pos = new BlockPos(0, 0, 1);
		level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("mysterious_merchant:mysterious_merchant_job_block")).defaultBlockState(), 3);
		ServerPlayer steve = new ServerPlayer(level, "Steve", 2), admin = new ServerPlayer(level, "Admin", 4);
		commands.performPrefixedCommand(steve.createCommandSourceStack(), "/give Steve mysterious_merchant:trades_tuner");
		commands.performPrefixedCommand(admin.createCommandSourceStack(), "/mmerchant givetuner Steve");
		System.out.println("Steve (level 2) was told " + steve.messages + ", Admin (level 4) " + admin.messages);
		Minecraft.getInstance().player = steve;
		level.getBlockState(pos).useWithoutItem(level, steve, new BlockHitResult(pos));
		var widgets = Minecraft.getInstance().screen.renderables;
		((EditBox) widgets.get(0)).setValue("Bob");
		((EditBox) widgets.get(1)).setValue("ff8800");
		((Button) widgets.get(2)).onPress();
		level.getBlockState(pos).useWithoutItem(level, steve, new BlockHitResult(pos));
		widgets = Minecraft.getInstance().screen.renderables;
		System.out.println("Reopened after Save Shop: " + ((EditBox) widgets.get(0)).getValue() + " " + ((EditBox) widgets.get(1)).getValue());
	}
}
