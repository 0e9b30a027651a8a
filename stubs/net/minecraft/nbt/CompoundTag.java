// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Named values (ints, strings and nested tags); compares by value, copies deeply, prints as SNBT. */
public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * Reads only an int here; the game's getInt also reads any numeric tag, such as a byte.
	 */
	public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public void m_128365_(String key, CompoundTag tag) { tags.put(key, tag); }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public void m_128473_(String key) { tags.remove(key); }
	public boolean contains(String key) { return tags.containsKey(key); }
	public boolean isEmpty() { return tags.isEmpty(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof CompoundTag tag && tags.equals(tag.tags); }
	@Override public int hashCode() { return tags.hashCode(); }

	@Override
	public String toString() {
		return tags.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
