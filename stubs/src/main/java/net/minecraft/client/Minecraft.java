// Stands in for Minecraft 1.12.2 (not the game): the client, with a hidden window for its GL context.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    private static Minecraft instance;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    private EntityPlayerMP serverPlayer;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Stand-in: starts the client once, with a GL context current on this thread (needs a display, e.g. xvfb-run). */
    public static synchronized void start() {
        if (instance != null) {
            return;
        }
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW cannot start: no display? Run under xvfb-run -a");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(480, 270, "stand-in client", 0L, 0L);
        if (window == 0L) {
            throw new IllegalStateException("GLFW cannot open a window with a GL context");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        instance = new Minecraft();
    }

    /** Stand-in: joins the server player's world, with a client world and player at its position. */
    public void joinServer(EntityPlayerMP player) {
        serverPlayer = player;
        field_71441_e = new World(true);
        field_71439_g = new EntityPlayer(field_71441_e);
        field_71439_g.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
    }

    /** Stand-in: the server player the client joined as, or null. */
    public EntityPlayerMP getServerPlayer() {
        return serverPlayer;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 480, 270);
        }
    }
}
