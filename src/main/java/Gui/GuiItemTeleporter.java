/*
 * Client screen for an item teleporter, with three sliders that pick a destination X, Y and Z. The
 * sliders are built from the tile's fields 0 to 2 when the screen initialises. When the screen
 * closes, the chosen values are written back to those fields locally and sent to the server in an
 * UpdateTe packet with the teleporter's position. The background texture is drawn centred in the
 * window.
 */
package Gui;

import Util.ModPacketHandler;
import Util.UpdateTe;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.config.GuiSlider;

import org.lwjgl.opengl.GL11;

public class GuiItemTeleporter extends GuiContainer {

    private GuiSlider sliderx;
    private GuiSlider slidery;
    private GuiSlider sliderz;
    private final IInventory tileItemTeleporter;
    private final BlockPos pos;
    /**
     * The background drawing below uses these width and height values to centre and size the
     * texture.
     */
    protected int field_146999_f = 216;
    protected int field_147000_g = 206;

    public static final ResourceLocation BACKGROUND = new ResourceLocation("extendeditemtransport:textures/gui/gui_item_teleporter.png");

    public GuiItemTeleporter(InventoryPlayer playerInventory, IInventory tileInventory, EntityPlayer player, BlockPos pos) {
        super(new ContainerItemTeleporter(playerInventory, tileInventory, player));

        this.tileItemTeleporter = tileInventory;
        this.pos = pos;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        final int offset = 20;
        field_146289_q.func_78276_b(I18n.func_135052_a("container.item_teleporter", new Object[0]), 8 + offset, 60, 4210752);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        int sliderWidth = 200;
        int sliderYStart = 52;
        int destX = tileItemTeleporter.func_174887_a_(0);
        int destY = tileItemTeleporter.func_174887_a_(1);
        int destZ = tileItemTeleporter.func_174887_a_(2);
        // All-zero fields are treated as unset, so the sliders start at the teleporter's own
        // coordinates.
        if (destX == 0 && destY == 0 && destZ == 0) {
            destX = pos.func_177958_n();
            destY = pos.func_177956_o();
            destZ = pos.func_177952_p();
        }
        // Each slider spans 100 blocks either side of the teleporter on its axis; a teleporter at
        // x=500, for example, gives a range of 400 to 600. The rows sit 22 pixels apart above the
        // screen's vertical centre and show whole numbers only.
        sliderx = new GuiSlider(1, field_146294_l / 2 - (sliderWidth / 2), field_146295_m / 2 - sliderYStart - 44, sliderWidth, 16, "X= ", "", pos.func_177958_n() - sliderWidth / 2, pos.func_177958_n() + sliderWidth / 2, destX, false, true);
        slidery = new GuiSlider(2, field_146294_l / 2 - (sliderWidth / 2), field_146295_m / 2 - sliderYStart - 22, sliderWidth, 16, "Y= ", "", pos.func_177956_o() - sliderWidth / 2, pos.func_177956_o() + sliderWidth / 2, destY, false, true);
        sliderz = new GuiSlider(3, field_146294_l / 2 - (sliderWidth / 2), field_146295_m / 2 - sliderYStart, sliderWidth, 16, "Z= ", "", pos.func_177952_p() - sliderWidth / 2, pos.func_177952_p() + sliderWidth / 2, destZ, false, true);
        field_146292_n.add(sliderx);
        field_146292_n.add(slidery);
        field_146292_n.add(sliderz);
    }

    @Override
    public void func_146281_b() {
        // The same three values are written to the local inventory fields and sent to the server
        // with the teleporter position, before the parent close logic runs.
        tileItemTeleporter.func_174885_b(0, sliderx.getValueInt());
        tileItemTeleporter.func_174885_b(1, slidery.getValueInt());
        tileItemTeleporter.func_174885_b(2, sliderz.getValueInt());
        ModPacketHandler.INSTANCE.sendToServer(new UpdateTe(sliderx.getValueInt(), slidery.getValueInt(), sliderz.getValueInt(), pos));
        super.func_146281_b();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
