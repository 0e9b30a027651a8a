// Stand-in for Forge 43, not Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

/** A config file's values, each at its path of sections, with its default and what it accepts. */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Takes each value from the loaded file; one that is absent or not accepted keeps its default. */
	public void acceptConfig(@Nullable UnmodifiableConfig config) {
		for (ConfigValue<?> value : values) {
			value.load(config == null ? null : config.get(value.path));
		}
	}

	public static class Builder {
		private final List<String> sections = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/** The comment goes into a written file; the stand-in writes none. */
		public Builder comment(String comment) { return this; }
		public Builder push(String section) { sections.add(section); return this; }
		public Builder pop() { sections.remove(sections.size() - 1); return this; }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(sections);
			path.add(name);
			return path;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(path(name), defaultValue,
					raw -> raw instanceof Number n && n.longValue() >= min && n.longValue() <= max ? n.intValue() : null));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(name), defaultValue,
					raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue, raw -> raw instanceof Boolean b ? b : null));
		}

		/** A list whose elements the validator refuses are left out, and named on standard error. */
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
			List<String> path = path(name);
			return add(new ConfigValue<>(path, defaultValue, raw -> {
				if (!(raw instanceof List<?> list)) {
					return null;
				}
				List<T> kept = new ArrayList<>();
				for (Object element : list) {
					if (validator.test(element)) {
						@SuppressWarnings("unchecked") T accepted = (T) element;
						kept.add(accepted);
					} else {
						System.err.println("Config " + String.join(".", path) + ": left out invalid entry " + element);
					}
				}
				return kept;
			}));
		}
	}

	public static class ConfigValue<T> {
		final List<String> path;
		private final T defaultValue;
		private final Function<Object, T> reader;
		private T value;

		ConfigValue(List<String> path, T defaultValue, Function<Object, T> reader) {
			this.path = path;
			this.defaultValue = value = defaultValue;
			this.reader = reader;
		}

		void load(@Nullable Object raw) {
			T read = raw == null ? null : reader.apply(raw);
			value = read == null ? defaultValue : read;
		}

		/**
		 * Gives the default before acceptConfig has run; Forge throws an IllegalStateException
		 * while its config isn't loaded.
		 */
		public T get() { return value; }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, Function<Object, Integer> reader) { super(path, defaultValue, reader); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, Function<Object, Double> reader) { super(path, defaultValue, reader); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, Function<Object, Boolean> reader) { super(path, defaultValue, reader); }
	}
}
