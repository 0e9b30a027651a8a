// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A flat world whose ground is at y = 0: the blocks placed on it, and the sounds played in it. */
public class Level {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<String> sounds = new ArrayList<>();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Stores the state with no flags or neighbour updates, unlike the game's setBlock.
	 */
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public boolean m_7966_(Player player, BlockPos pos) { return true; }

	/**
	 * Records a line in sounds instead of sending the sound to players.
	 */
	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
			float volume, float pitch) {
		sounds.add(String.format("%s (%s, volume %.1f, pitch %.1f) at %.1f %.1f %.1f",
				sound, source.name().toLowerCase(), volume, pitch, x, y, z));
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
	}
}
