/*
 * Screen of the auto workbench, drawn by GuiBase.
 */
package Gui;

public class GuiAutoWorkbench extends GuiBase {

    public GuiAutoWorkbench(ContainerAutoWorkbench container) {
        super(container, container.getTileInventory(), "gui_auto_workbench");
    }
}
