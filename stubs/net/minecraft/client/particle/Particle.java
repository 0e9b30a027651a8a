// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

/** A particle that ages, falls with its gravity, slows with friction and stops on the flat world's ground (y = 0). */
public abstract class Particle {
	public final ClientLevel f_107208_;
	public double f_107209_, f_107210_, f_107211_;
	public double f_107212_, f_107213_, f_107214_;
	public double f_107215_, f_107216_, f_107217_;
	public boolean f_107218_;
	public final RandomSource f_107223_ = new RandomSource();
	public int f_107224_;
	public int f_107225_;
	public float f_107226_;
	public float f_107230_ = 1.0F;
	public float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F;
	public float bbWidth, bbHeight;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		f_107208_ = level;
		m_107250_(0.2F, 0.2F);
		f_107209_ = f_107212_ = x;
		f_107210_ = f_107213_ = y;
		f_107211_ = f_107214_ = z;
		f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// Only y = 0 stops the fall here, whereas the game's move collides with the level's
		// blocks.
		double dy = Math.max(f_107216_, -f_107213_);
		f_107212_ += f_107215_;
		f_107213_ += dy;
		f_107214_ += f_107217_;
		f_107218_ = dy != f_107216_ && f_107216_ < 0.0;
		// Fixed here; the game multiplies by a friction field that subclasses can set.
		f_107215_ *= 0.98F;
		f_107216_ *= 0.98F;
		f_107217_ *= 0.98F;
		if (f_107218_) {
			f_107215_ *= 0.7F;
			f_107217_ *= 0.7F;
		}
	}

	public void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void m_107253_(float r, float g, float b) {
		rCol = r;
		gCol = g;
		bCol = b;
	}

	public void m_107274_() { removed = true; }
	public boolean isAlive() { return !removed; }
	public abstract ParticleRenderType m_7556_();
}
