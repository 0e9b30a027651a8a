// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.network.chat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	private final String key;
	private final Object[] args;
	private Style style = Style.f_131099_;

	MutableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public MutableComponent m_6270_(Style style) { this.style = style; return this; }
	/**
	 * Unnamed colour here; the game's prints as the format's name.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return m_6270_(style.m_131148_(TextColor.m_131266_(format.color))); }
	@Override public Style getStyle() { return style; }

	/** The text as the language renders it: %s and %1$s take the arguments in turn or by number, %% is a %. */
	@Override
	public String getString() {
		Matcher matcher = FORMAT.matcher(Language.get(key));
		StringBuilder text = new StringBuilder();
		int next = 0;
		while (matcher.find()) {
			String value = "%";
			if (matcher.group(2).equals("s")) {
				int index = matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1;
				// Missing arguments render empty here; the game shows the unformatted text.
				Object arg = index < args.length ? args[index] : "";
				value = arg instanceof Component component ? component.getString() : String.valueOf(arg);
			}
			matcher.appendReplacement(text, Matcher.quoteReplacement(value));
		}
		return matcher.appendTail(text).toString();
	}

	@Override public String toString() { return getString(); }
}
