// Stands in for Minecraft 1.12.2 (not the game): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151573_f = new Material(false);
    public static final Material field_151575_d = new Material(false);
    public static final Material field_151586_h = new Material(true);
    public static final Material field_151587_i = new Material(true);

    private final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    // Air and liquids give way to a placed block.
    public boolean func_76222_j() {
        return replaceable;
    }
}
