// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The loaded language (en_us): every lang file's keys; an unknown key shows as itself. */
public final class Language {
	public static final Map<String, String> TEXTS = new HashMap<>();

	public static String get(String key) { return TEXTS.getOrDefault(key, key); }
}
