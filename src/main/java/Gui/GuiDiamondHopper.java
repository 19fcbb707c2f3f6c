/*
 * Screen of the diamond hopper, drawn by GuiBase.
 */
package Gui;

public class GuiDiamondHopper extends GuiBase {

    public GuiDiamondHopper(ContainerDiamondHopper container) {
        super(container, container.getTileInventory(), "gui_diamond_hopper");
    }
}
