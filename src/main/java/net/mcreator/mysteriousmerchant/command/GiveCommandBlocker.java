/*
 * Checks each command after parsing and before it runs. When the command resolves to give and its
 * item argument is the trades tuner, the command is cancelled unless the source has permission
 * level 4. A failure message is shown to the source, and each decision is logged to standard
 * output.
 */
package net.mcreator.mysteriousmerchant.command;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.CommandEvent;

@EventBusSubscriber(modid = "mysterious_merchant", bus = EventBusSubscriber.Bus.GAME)
public class GiveCommandBlocker {

    // Our tuner ID
    private static final ResourceLocation TUNER_ID =
            ResourceLocation.fromNamespaceAndPath("mysterious_merchant", "trades_tuner");

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {
        CommandContextBuilder<CommandSourceStack> ctxBuilder = event.getParseResults().getContext();
        // execute's command is in the last child.
        ctxBuilder = ctxBuilder.getLastChild();
        if (ctxBuilder.getNodes().isEmpty()) return;

        // We only care about "give ..."
        if (!"give".equals(ctxBuilder.getNodes().get(0).getNode().getName())) return;

        Map<String, ParsedArgument<CommandSourceStack, ?>> args = ctxBuilder.getArguments();
        // Commands with no item argument are not give forms this check can inspect, so they pass
        // through.
        if (!args.containsKey("item")) return;

        // Grab the "item" argument right after parsing (before execution)
        ParsedArgument<?, ?> parsed = args.get("item");
        if (parsed == null) return;
        Object result = parsed.getResult();
        if (!(result instanceof ItemInput input)) return;

        ItemStack stack;
        try {
            // A one-item stack is built only to identify the item; the count the player asked for
            // plays no part in the check.
            stack = input.createItemStack(1, false);
        } catch (CommandSyntaxException e) {
            // If item is invalid (malformed), we don't care
            System.out.println("[MysteriousMerchant] GiveBlocker: ItemInput invalid, no block: " + e.getMessage());
            return;
        }
        if (stack.isEmpty()) return;

        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (id == null || !id.equals(TUNER_ID)) return;

        CommandSourceStack src = ctxBuilder.getSource();
        System.out.println("[MysteriousMerchant] GiveBlocker matched " + TUNER_ID + ", src hasPerm 4? " + src.hasPermission(4));

        // Only allow OP 4 to spawn
        if (!src.hasPermission(4)) {
            // Cancelling the event stops the command from running at all, so no item is created.
            event.setCanceled(true);
            src.sendFailure(Component.literal("§cTrades Tuner requires OP level 4."));
            System.out.println("[MysteriousMerchant] BLOCKED /give " + TUNER_ID + " from " + src.getTextName());
        }
    }
}
