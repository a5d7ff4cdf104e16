/*
 * Registers the "/mmerchant givetuner [target]" command, which places one trades tuner in a
 * player's inventory. The root literal requires permission level 4, and both execute branches
 * check the level again before acting. With a target, the tuner goes to that player, who also
 * receives a chat note. Without one, it goes to the source if the source is a player; otherwise,
 * such as from the console, the command fails. If the tuner does not fit in the inventory, it is
 * dropped at the player's position.
 */
package net.mcreator.mysteriousmerchant.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "mysterious_merchant")
public class GiveTunerCommand {

    /**
     * This is the same item id that GiveCommandBlocker matches against.
     */
    private static final ResourceLocation TUNER_ID =
            ResourceLocation.fromNamespaceAndPath("mysterious_merchant", "trades_tuner");

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        var dispatcher = event.getDispatcher();   // CommandDispatcher<CommandSourceStack>

        System.out.println("[MysteriousMerchant] Registering /mmerchant givetuner with OP 4 gate");

        dispatcher.register(
                Commands.literal("mmerchant")
                        // top-level gate
                        .requires(src -> {
                            boolean ok = src.hasPermission(4);
                            System.out.println("[MysteriousMerchant] Perm check for " + src.getTextName() + " hasPermission(4)? " + ok);
                            return ok;
                        })
                        .then(Commands.literal("givetuner")
                                .then(Commands.argument("target", EntityArgument.player())

                                        .executes(ctx -> {
                                            // extra execution gate (belt + suspenders)
                                            if (!ctx.getSource().hasPermission(4)) {
                                                ctx.getSource().sendFailure(Component.literal("§cRequires OP level 4"));
                                                return 0;
                                            }
                                            try {
                                                // Throws when the selector matches no player or more
                                                // than one. The catch below turns that into a
                                                // failure message for the source.
                                                ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                                                var item = BuiltInRegistries.ITEM.get(TUNER_ID);
                                                ItemStack tuner = new ItemStack(item);
                                                // add returns false when the stack could not be
                                                // fully placed, and in that case drop puts the tuner
                                                // into the world beside the player.
                                                boolean added = target.getInventory().add(tuner);
                                                if (!added) target.drop(tuner, false);
                                                // The true flag also reports the success to other
                                                // operators and the server log.
                                                ctx.getSource().sendSuccess(
                                                        () -> Component.literal("§aGave Trades Tuner to " + target.getName().getString()),
                                                        true
                                                );
                                                // The false flag sends the note to chat, not to the
                                                // action bar.
                                                target.displayClientMessage(
                                                        Component.literal("§d[Mysterious Merchant] Received Trades Tuner from " + ctx.getSource().getTextName()),
                                                        false
                                                );
                                                // A return of 1 counts as one success for the
                                                // dispatcher, while the failure paths return 0.
                                                return 1;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ctx.getSource().sendFailure(
                                                        Component.literal("§cFailed: " + e.getMessage())
                                                );
                                                return 0;
                                            }
                                        })
                                )
                                .executes(ctx -> {
                                    if (!ctx.getSource().hasPermission(4)) {
                                        ctx.getSource().sendFailure(Component.literal("§cRequires OP level 4"));
                                        return 0;
                                    }
                                    CommandSourceStack source = ctx.getSource();
                                    // The source's entity is null for the console, so the pattern
                                    // match fails and the command reports that a player must be
                                    // named.
                                    if (source.getEntity() instanceof ServerPlayer self) {
                                        var item = BuiltInRegistries.ITEM.get(TUNER_ID);
                                        ItemStack tuner = new ItemStack(item);
                                        boolean added = self.getInventory().add(tuner);
                                        if (!added) self.drop(tuner, false);
                                        source.sendSuccess(
                                                () -> Component.literal("§aGave Trades Tuner to yourself"),
                                                true
                                        );
                                        return 1;
                                    }
                                    source.sendFailure(
                                            Component.literal("§cMust specify a player when run from console")
                                    );
                                    return 0;
                                })
                        )
        );
    }
}
