// Stands in for Minecraft 1.12.2 (not the game): a kind of potion, known by name.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class PotionType {
    public static final Map<ResourceLocation, PotionType> REGISTRY = new HashMap<ResourceLocation, PotionType>();

    public final ResourceLocation name;

    public PotionType(String name) {
        this.name = new ResourceLocation(name);
        REGISTRY.put(this.name, this);
    }
}
