// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
	@Override public String toString() { return effect + " " + duration + " ticks, amplifier " + amplifier; }
}
