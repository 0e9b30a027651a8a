// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
	public static final MobEffect f_19613_ = new MobEffect("minecraft:weakness");
	public static final MobEffect f_19614_ = new MobEffect("minecraft:poison");
	public static final MobEffect f_19615_ = new MobEffect("minecraft:wither");
}
