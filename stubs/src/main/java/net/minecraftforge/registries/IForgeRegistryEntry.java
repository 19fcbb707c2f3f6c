// Stands in for Forge (not the game): something with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        public T setRegistryName(String name) {
            return setRegistryName(new ResourceLocation(name));
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
