/*
 * Base class for the mod's container screens. Each subclass passes its container, the tile
 * inventory and a texture name. The title comes from the tile's name and the background image is
 * drawn centred on the screen.
 */
package Gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.opengl.GL11;

/**
 * Shared drawing of the mod's plain screens: title, player inventory label, background from the
 * mod's assets.
 */
public abstract class GuiBase extends GuiContainer {

    private final IInventory tile;
    private final ResourceLocation background;

    protected GuiBase(Container container, IInventory tile, String texture) {
        super(container);
        this.tile = tile;
        // Example: "gui_golden_hopper" becomes
        // extendeditemtransport:textures/gui/gui_golden_hopper.png.
        this.background = new ResourceLocation("extendeditemtransport:textures/gui/" + texture + ".png");
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        // A tile without a display name gets its translated name.
        ITextComponent name = this.tile.func_145748_c_();
        String title = name != null ? name.func_150260_c() : I18n.func_135052_a(this.tile.func_70005_c_());
        this.field_146289_q.func_78276_b(title, 8, 6, 4210752);
        // With the default height of 166 this label sits at y 72, just above the player's slots.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the colour so that a tint left from earlier drawing does not colour the
        // background.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(this.background);
        // Centres the panel. Example: a screen 427 wide and a panel 176 wide give a left edge of
        // (427 - 176) / 2 = 125.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
