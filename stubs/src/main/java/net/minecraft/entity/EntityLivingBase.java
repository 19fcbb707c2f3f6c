// Stands in for Minecraft 1.12.2 (not the game): a living entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }
}
