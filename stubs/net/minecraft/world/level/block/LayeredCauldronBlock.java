// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A cauldron that holds 1 to 3 levels of water. */
public class LayeredCauldronBlock extends Block {
	public static final IntegerProperty f_153514_ = new IntegerProperty("level", 1, 3);

	public LayeredCauldronBlock(String name) {
		super(name, f_153514_);
	}

	public static void m_153559_(BlockState state, Level level, BlockPos pos) {
		int fill = state.m_61143_(f_153514_) - 1;
		// Sets the block without updates, where the game calls setBlockAndUpdate.
		level.setBlock(pos, fill == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(f_153514_, fill));
	}
}
