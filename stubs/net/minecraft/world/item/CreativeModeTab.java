// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

public final class CreativeModeTab {
	public static final CreativeModeTab f_40753_ = new CreativeModeTab();
}
