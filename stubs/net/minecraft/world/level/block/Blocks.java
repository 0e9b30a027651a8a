// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block CAULDRON = new Block("cauldron");
	public static final Block f_152476_ = new LayeredCauldronBlock("water_cauldron");
}
