// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft;

public enum ChatFormatting {
	DARK_GRAY(0x555555), GRAY(0xAAAAAA);

	public final int color;

	ChatFormatting(int color) { this.color = color; }
}
