// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
	/**
	 * Public field here; the game keeps the id private behind getId.
	 */
	public final ResourceLocation id;

	public CustomRecipe(ResourceLocation id) {
		this.id = id;
	}
}
