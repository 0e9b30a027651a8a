// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** What hurt an entity: its message id, the entity that struck and the one that caused it. */
public class DamageSource {
	private final String msgId;
	@Nullable private final Entity direct;
	@Nullable private final Entity cause;

	public DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity cause) {
		this.msgId = msgId;
		this.direct = direct;
		this.cause = cause;
	}

	@Nullable public Entity m_7640_() { return direct; }
	@Nullable public Entity m_7639_() { return cause; }
	public String m_19385_() { return msgId; }
}
