// Stands in for Minecraft 1.12.2 (not the game): a screen with buttons.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /** A left click on a button that takes it calls actionPerformed. */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (int i = 0; i < field_146292_n.size(); i++) {
            GuiButton button = field_146292_n.get(i);
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                // No press sound is played, unlike Minecraft, which plays one before calling
                // actionPerformed.
                func_146284_a(button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }
}
