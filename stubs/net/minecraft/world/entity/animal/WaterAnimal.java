// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, unlike the game's WaterAnimal, which extends PathfinderMob.
 */
public class WaterAnimal extends LivingEntity {
	public WaterAnimal(EntityType<?> type, Level level) {
		super(type, level);
	}
}
