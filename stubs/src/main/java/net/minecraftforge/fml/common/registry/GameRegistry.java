// Stands in for Forge 1.12.2 (not Forge): registration of tile entity classes by id.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    private static final List<ResourceLocation> REGISTERED = new ArrayList<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
        TileEntity.field_190562_f.put(key, type);
        REGISTERED.add(key);
    }

    /** Stand-in: takes out the ids registered here; the game's own tile ids stay. */
    public static void clear() {
        for (ResourceLocation key : REGISTERED) {
            TileEntity.field_190562_f.remove(key);
        }
        REGISTERED.clear();
    }
}
