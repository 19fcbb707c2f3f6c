// Stands in for Minecraft 1.12.2 (not the game): a tile that is an inventory with a screen.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;

public abstract class TileEntityLockable extends TileEntity implements IInventory, IInteractionObject {
    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }
}
