/*
 * Screen of the golden hopper, drawn by GuiBase.
 */
package Gui;

public class GuiGoldenHopper extends GuiBase {

    public GuiGoldenHopper(ContainerGoldenHopper container) {
        super(container, container.getTileInventory(), "gui_golden_hopper");
    }
}
