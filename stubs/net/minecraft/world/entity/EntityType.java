// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

/** A kind of entity: how to make one, and the MobType its mobs have. */
public class EntityType<T extends Entity> {
	private final BiFunction<EntityType<T>, Level, T> factory;
	public final MobType mobType;

	public EntityType(BiFunction<EntityType<T>, Level, T> factory, MobType mobType) {
		this.factory = factory;
		this.mobType = mobType;
	}

	public T create(Level level) { return factory.apply(this, level); }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return Registry.f_122826_.is(tag, this); }
}
