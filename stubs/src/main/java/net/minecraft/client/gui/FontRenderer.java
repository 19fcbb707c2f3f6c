// Stands in for Minecraft 1.12.2 (not the game): the font renderer; it draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
    /** Returns the width the text would take, 6 pixels a character. */
    public int func_78276_b(String text, int x, int y, int color) {
        return text.length() * 6;
    }
}
