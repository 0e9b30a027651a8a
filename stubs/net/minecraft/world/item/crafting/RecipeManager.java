// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The crafting recipes that the loader read from the data files, in the order of their ids. */
public final class RecipeManager {
	public static final List<Recipe<CraftingContainer>> RECIPES = new ArrayList<>();

	/**
	 * Takes the result of the first recipe that matches the grid, as the result slot does: the crafted
	 * event first, then each slot holds what the recipe leaves in it. Empty when nothing matches.
	 */
	public static ItemStack craft(Player player, CraftingContainer grid) {
		for (Recipe<CraftingContainer> recipe : RECIPES) {
			if (recipe.matches(grid, player.f_19853_)) {
				ItemStack result = recipe.assemble(grid);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
				NonNullList<ItemStack> remaining = recipe.getRemainingItems(grid);
				for (int slot = 0; slot < remaining.size(); slot++) {
					grid.setItem(slot, remaining.get(slot));
				}
				return result;
			}
		}
		return ItemStack.f_41583_;
	}
}
