/*
 * Registers the merchant GUI menu type and, on the client only, binds it to
 * MysteriousMerchantGUIScreen. IMenuTypeExtension.create makes a menu type whose factory also
 * receives the extra-data buffer sent by openMenu. That lets the client build its menu from the
 * block position the server wrote.
 */
package net.mcreator.mysteriousmerchant.init;

import net.mcreator.mysteriousmerchant.client.gui.MysteriousMerchantGUIScreen;
import net.mcreator.mysteriousmerchant.world.inventory.MysteriousMerchantGUIMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MysteriousMerchantModMenus {

    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, "mysterious_merchant");

    public static final DeferredHolder<MenuType<?>, MenuType<MysteriousMerchantGUIMenu>> MYSTERIOUS_MERCHANT_GUI = REGISTRY.register("mysterious_merchant_gui",
            () -> IMenuTypeExtension.create(MysteriousMerchantGUIMenu::new));

    /**
     * Loaded only on the client distribution, so a dedicated server never touches the screen
     * class.
     */
    @EventBusSubscriber(modid = "mysterious_merchant", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Screens {

        @SubscribeEvent
        public static void clientLoad(RegisterMenuScreensEvent event) {
            // get() is valid here because screens are registered after the menu registry has been
            // filled.
            event.register(MYSTERIOUS_MERCHANT_GUI.get(), MysteriousMerchantGUIScreen::new);
        }
    }
}
