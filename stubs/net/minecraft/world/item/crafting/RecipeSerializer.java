// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
	/**
	 * This has only fromJson; the game's serializer also reads and writes the network buffer.
	 */
	T fromJson(ResourceLocation id, JsonObject json);
}
