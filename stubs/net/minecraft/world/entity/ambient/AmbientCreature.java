// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete here; abstract in the game.
 */
public class AmbientCreature extends LivingEntity {
	public AmbientCreature(EntityType<?> type, Level level) {
		super(type, level);
	}
}
