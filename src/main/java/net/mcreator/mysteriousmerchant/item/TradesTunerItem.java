/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.mysteriousmerchant.item;

import net.minecraft.world.item.Item;

public class TradesTunerItem extends Item {

    public TradesTunerItem() {
        super(new Item.Properties());
    }
}
