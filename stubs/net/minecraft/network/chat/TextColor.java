// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.network.chat;

public final class TextColor {
	private final int rgb;

	private TextColor(int rgb) { this.rgb = rgb; }

	public static TextColor m_131266_(int rgb) { return new TextColor(rgb & 0xFFFFFF); }

	@Override public String toString() { return String.format("#%06X", rgb); }
}
