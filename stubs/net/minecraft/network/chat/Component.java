// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.network.chat;

/** Text shown to a player: a translation key with its arguments, rendered through the loaded language. */
public interface Component {
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }

	String getString();
	Style getStyle();
}
