// Stands in for Minecraft 1.12.2 (not the game): loads textures named by resource location.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, BufferedImage> loaded = new HashMap<>();
    /** Stand-in: the location bound last. */
    public ResourceLocation bound;

    /** Loads /assets/<domain>/<path> from the classpath once; a missing or unreadable image throws. */
    public void func_110577_a(ResourceLocation location) {
        bound = location;
        if (loaded.containsKey(location)) {
            return;
        }
        String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image == null) {
                throw new IllegalStateException("Missing or unreadable texture " + path);
            }
            loaded.put(location, image);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
