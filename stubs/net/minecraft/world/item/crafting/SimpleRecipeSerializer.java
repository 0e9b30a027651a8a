// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** Makes a recipe that needs nothing from its file but its id. */
public class SimpleRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
	private final Function<ResourceLocation, T> constructor;

	public SimpleRecipeSerializer(Function<ResourceLocation, T> constructor) {
		this.constructor = constructor;
	}

	@Override
	public T fromJson(ResourceLocation id, JsonObject json) {
		return constructor.apply(id);
	}
}
