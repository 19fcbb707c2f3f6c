/*
 * Client screen for the stone hopper container. It draws both inventories' display names as labels
 * over a centred background texture, with the screen height set to 133.
 */
package Gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiStoneHopper extends GuiContainer {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("extendeditemtransport:textures/gui/gui_stone_hopper.png");
    private IInventory playerInventory;
    private IInventory hopperInventory;

    public GuiStoneHopper(InventoryPlayer playerInventory, IInventory hopperInventory, EntityPlayer player) {
        super(new ContainerStoneHopper(playerInventory, hopperInventory, player));

        this.playerInventory = playerInventory;
        this.hopperInventory = hopperInventory;
        this.field_147000_g = 133;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(this.hopperInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
        // The player inventory label sits 96 pixels above the bottom edge plus 2, so with a height
        // of 133 it lands at y=39.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        // Centres the texture with integer division; for example, a window 240 pixels tall gives a
        // top edge of (240-133)/2 = 53.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
