// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public Level f_19853_;
	private final EntityType<?> type;
	public double x;
	public double y;
	public double z;
	public float yRot;
	public float xRot;
	public float eyeHeight;
	public int remainingFireTicks;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		f_19853_ = level;
	}

	public EntityType<?> m_6095_() { return type; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + eyeHeight, z); }
	public float m_146908_() { return yRot; }
	public boolean m_5833_() { return false; }
	public boolean m_20145_() { return false; }
	public boolean m_6047_() { return false; }

	public double m_20280_(Entity other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_20254_(int seconds) {
		// Unlike the game, Fire Protection on a living target does not shorten the burn here.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}
}
