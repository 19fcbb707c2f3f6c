// Stands in for Minecraft 1.12.2 (not the game): a "domain:path" name.
package net.minecraft.util;

import java.util.Locale;

/**
 * Not Comparable in this stub, unlike the game's class, so it has no compareTo.
 */
public class ResourceLocation {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String name) {
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        this.domain = (domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    public boolean equals(Object o) {
        return o instanceof ResourceLocation && domain.equals(((ResourceLocation) o).domain) && path.equals(((ResourceLocation) o).path);
    }

    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    public String toString() {
        return domain + ":" + path;
    }
}
