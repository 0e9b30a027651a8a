// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

public final class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType f_21641_ = new MobType();
	public static final MobType f_21642_ = new MobType();
	public static final MobType ILLAGER = new MobType();
	public static final MobType f_21644_ = new MobType();
}
