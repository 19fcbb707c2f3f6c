// Stands in for Minecraft 1.12.2 (not the game): water or lava with its level (0 = source).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public abstract class BlockLiquid extends Block {
    public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

    /**
     * Unlike the game, whose liquid constructor also turns on random ticks, this stub only passes
     * on the material.
     */
    protected BlockLiquid(Material material) {
        super(material);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176367_b);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176367_b, meta);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176367_b);
    }
}
