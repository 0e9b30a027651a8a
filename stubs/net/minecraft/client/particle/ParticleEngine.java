// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The live particles, ticked each client tick; those added during a tick join at its end. */
public class ParticleEngine {
	public final Map<ResourceLocation, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();
	private final List<Particle> added = new ArrayList<>();

	public void m_107344_(Particle particle) { added.add(particle); }

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(particle -> !particle.isAlive());
		particles.addAll(added);
		added.clear();
	}

	/** Makes the type's sprite set from its particles/ json and hands it to the registration for a provider. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.m_7981_(type);
		List<ResourceLocation> textures = new ArrayList<>();
		ModLoader.json("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json").getAsJsonArray("textures")
				.forEach(texture -> textures.add(ModLoader.asset(new ResourceLocation(texture.getAsString()), "textures/particle", ".png")));
		providers.put(id, registration.create(new SpriteSet(textures)));
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
