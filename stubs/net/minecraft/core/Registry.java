// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/** Maps ids to objects and back, and holds the tags of its objects as a datapack's tag files would. */
public class Registry<T> {
	public static final ResourceKey<Registry<Item>> ITEM_REGISTRY = new ResourceKey<>(new ResourceLocation("item"));
	public static final ResourceKey<Registry<EntityType<?>>> f_122903_ = new ResourceKey<>(new ResourceLocation("entity_type"));
	public static final Registry<Item> f_122827_ = new Registry<>();
	public static final Registry<EntityType<?>> f_122826_ = new Registry<>();

	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

	public ResourceLocation m_7981_(T value) { return ids.get(value); }
	/**
	 * An unknown id gives null here; the game's item and entity-type registries are defaulted and
	 * give air or pig instead.
	 */
	public T get(ResourceLocation id) { return byId.get(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }

	public void register(ResourceLocation id, T value) {
		if (byId.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate registration " + id);
		}
		ids.put(value, id);
	}

	public void tag(ResourceLocation tag, ResourceLocation id) {
		tags.computeIfAbsent(tag, t -> new HashSet<>()).add(id);
	}

	public boolean is(TagKey<T> tag, T value) {
		return tags.getOrDefault(tag.location(), Set.of()).contains(m_7981_(value));
	}
}
