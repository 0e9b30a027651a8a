// Stand-in for Forge 43, not Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Holds only four registries; Forge's class has many more.
 */
public final class ForgeRegistries {
	public static final Registry<Item> ITEMS = Registry.f_122827_;
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
	public static final Registry<ParticleType<?>> PARTICLE_TYPES = new Registry<>();
}
