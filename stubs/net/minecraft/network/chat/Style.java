// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

public final class Style {
	public static final Style f_131099_ = new Style(null);

	@Nullable public final TextColor color;

	private Style(@Nullable TextColor color) { this.color = color; }

	public Style m_131148_(TextColor color) { return new Style(color); }
}
