// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Block {
	private final String name;
	private final BlockState defaultState;

	public Block(String name, IntegerProperty... properties) {
		this.name = name;
		Map<IntegerProperty, Integer> values = new LinkedHashMap<>();
		for (IntegerProperty property : properties) {
			values.put(property, property.min());
		}
		defaultState = new BlockState(this, values);
	}

	public BlockState defaultBlockState() { return defaultState; }

	/**
	 * Gives minecraft: and the name; the game prints Block{id}.
	 */
	@Override public String toString() { return "minecraft:" + name; }
}
