/*
 * Holds the particle types for oil drops and their landing as shared static instances.
 */
package dev.ra.oils.forge;

import net.minecraft.core.particles.SimpleParticleType;

public final class OilParticles {
	public static final SimpleParticleType DROP = new SimpleParticleType(false);
	public static final SimpleParticleType LANDING = new SimpleParticleType(false);
}
