// Stands in for Forge 1.12.2 (not Forge): a slider button; a click sets its value.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
    public double sliderValue;
    public double minValue;
    public double maxValue;

    public GuiSlider(int id, int x, int y, int width, int height, String prefix, String suf,
            double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr) {
        super(id, x, y, width, height, prefix);
        minValue = minVal;
        maxValue = maxVal;
        sliderValue = (currentVal - minVal) / (maxVal - minVal);
    }

    /** The knob sits 4 pixels in from each end: the click's place along the bar is the new fraction. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (!super.func_146116_c(mc, mouseX, mouseY)) {
            return false;
        }
        double fraction = (mouseX - (field_146128_h + 4)) / (double) (field_146120_f - 8);
        sliderValue = Math.max(0.0, Math.min(1.0, fraction));
        return true;
    }

    public double getValue() {
        return sliderValue * (maxValue - minValue) + minValue;
    }

    public int getValueInt() {
        return (int) Math.round(getValue());
    }
}
