// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	boolean matches(C container, Level level);
	ItemStack assemble(C container);
	/**
	 * Abstract here; the game gives a default.
	 */
	NonNullList<ItemStack> getRemainingItems(C container);
	boolean m_8004_(int width, int height);
	RecipeSerializer<?> m_7707_();
}
