// Stands in for Minecraft 1.12.2 (not the game): the vanilla items the mod meets.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemRedstone;
import net.minecraft.util.ResourceLocation;

public class Items {
    /**
     * A plain Item here; the game's air item is an ItemAir.
     */
    public static final Item field_190931_a = make("air", new Item());
    public static final Item field_151133_ar = make("bucket", new Item().func_77625_d(16));
    public static final Item field_151131_as = make("water_bucket", new Item().func_77625_d(1));
    public static final Item field_151129_at = make("lava_bucket", new Item().func_77625_d(1));
    public static final Item field_151069_bo = make("glass_bottle", new Item());
    public static final Item field_151068_bn = make("potion", new Item().func_77625_d(1));
    public static final Item field_151137_ax = make("redstone", new ItemRedstone());
    public static final Item field_151055_y = make("stick", new Item());
    public static final Item field_151079_bi = make("ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151042_j = make("iron_ingot", new Item());
    public static final Item field_151075_bm = make("nether_wart", new Item());
    public static final Item field_151102_aT = make("sugar", new Item());
    public static final Item field_151065_br = make("blaze_powder", new Item());
    public static final Item field_151044_h = make("coal", new Item());

    private static Item make(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        Item.field_150901_e.put(item.getRegistryName(), item);
        return item;
    }
}
