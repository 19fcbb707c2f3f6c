// Stands in for Minecraft 1.12.2 (not the game): the data side of an inventory screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /** Moves the stack into slots start..end-1: onto matching stacks first, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack in = slot.func_75211_c();
                int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                if (pass == 0 && !in.func_190926_b() && in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack)) {
                    int move = Math.min(stack.func_190916_E(), limit - in.func_190916_E());
                    if (move > 0) {
                        in.func_190917_f(move);
                        stack.func_190918_g(move);
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack) && limit > 0) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), limit)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** The stand-in keeps no slot copies to compare; subclasses send their window properties. */
    public void func_75142_b() {
    }

    /**
     * Unlike the game, a listener already added is not refused and is not sent the full contents
     * first.
     */
    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    public void func_75137_b(int id, int data) {
    }

    public void func_75134_a(EntityPlayer player) {
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }
}
