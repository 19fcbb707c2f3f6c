// Stands in for Forge (not the game): something with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
