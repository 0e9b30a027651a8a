/*
 * Builds two Forge server config specs in its static block. The general spec holds the hit count
 * and the particle and sound switches. The mob spec has one section per category plus a universal
 * bonus. Each Category is kept in CATEGORIES, and target and bonus read these values at runtime.
 * register attaches the specs to their two TOML files.
 */
package dev.ra.oils.forge;

import dev.ra.oils.core.OilMobDefaults;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public final class OilConfig {
	public static final ForgeConfigSpec GENERAL_SPEC;
	public static final ForgeConfigSpec MOBS_SPEC;

	public static final ForgeConfigSpec.IntValue HITS;
	public static final ForgeConfigSpec.BooleanValue PARTICLES;
	public static final ForgeConfigSpec.BooleanValue SOUND;
	public static final ForgeConfigSpec.DoubleValue UNIVERSAL_BONUS;

	/**
	 * Keyed by category name and filled once in the static block. Insertion order matches the
	 * order in which the sections were defined.
	 */
	public static final Map<String, Category> CATEGORIES = new LinkedHashMap<>();

	public static void register() {
		ModLoadingContext context = ModLoadingContext.get();
		context.registerConfig(ModConfig.Type.SERVER, GENERAL_SPEC, "ra_oils-oils.toml");
		context.registerConfig(ModConfig.Type.SERVER, MOBS_SPEC, "ra_oils-oil-mobs.toml");
	}

	/* ---------------------- schema ---------------------- */

	public static final class Category {
		public final ForgeConfigSpec.BooleanValue automatic;
		public final ForgeConfigSpec.DoubleValue bonus;
		public final ForgeConfigSpec.ConfigValue<List<? extends String>> entities;
		public final ForgeConfigSpec.ConfigValue<List<? extends String>> excluded;

		/**
		 * Defines its values inside a section named after the category, so the mob file has keys
		 * such as undead.bonus_percent. The default entities list comes from OilMobDefaults for
		 * that name.
		 */
		Category(ForgeConfigSpec.Builder builder, String name) {
			builder.push(name);
			bonus = builder.comment("Damage bonus for this oil, in percent.")
					.defineInRange("bonus_percent", 30.0D, 0.0D, 10000.0D);
			automatic = builder.comment("Also detect native mob categories/classes. Disable to use only the entities list.")
					.define("automatic_detection", true);
			entities = builder.comment("Additional target entity IDs (modid:entity). Unknown IDs are harmless when a mod is absent.")
					.defineList("entities", OilMobDefaults.entities(name), OilConfig::validId);
			excluded = builder.comment("Excluded entity IDs. Exclusions override both the entities list and automatic detection.")
					.defineList("excluded_entities", Collections.emptyList(), OilConfig::validId);
			builder.pop();
		}
	}

	private static boolean validId(Object value) {
		// Containing ':' is necessary but not sufficient; the ID must also parse.
		return value instanceof String s && s.contains(":") && ResourceLocation.m_135820_(s) != null;
	}

	/* ---------------------- runtime ---------------------- */

	public static boolean target(String category, ResourceLocation id, boolean nativeCategory) {
		// An unknown category or a null id gives false. An exclusion wins over everything, then
		// the explicit list is checked, then automatic detection if it is enabled. For example, an
		// id in both entities and excluded_entities returns false.
		Category config = CATEGORIES.get(category);
		if (config == null || id == null) {
			return false;
		}
		String value = id.toString();
		if (config.excluded.get().contains(value)) {
			return false;
		}
		return config.entities.get().contains(value)
				|| (config.automatic.get() && OilMobDefaults.automaticTarget(category, value, nativeCategory));
	}

	public static double bonus(String oil) {
		// The universal oil reads UNIVERSAL_BONUS. A category oil must match
		// ra_oils:<category>_oil, so "ra_oils:undead_oil" reads the undead bonus. Any other id
		// gives 0.
		if ("ra_oils:universal_oil".equals(oil)) {
			return UNIVERSAL_BONUS.get();
		}
		for (Map.Entry<String, Category> entry : CATEGORIES.entrySet()) {
			if (("ra_oils:" + entry.getKey() + "_oil").equals(oil)) {
				return entry.getValue().bonus.get();
			}
		}
		return 0.0D;
	}

	public static String bonusText(String oil) {
		// Turns 30.0 into "30" and 12.5 into "12.5", and prints 10000.0 as "10000" instead of in
		// exponent form.
		return BigDecimal.valueOf(bonus(oil)).stripTrailingZeros().toPlainString();
	}

	static {
		ForgeConfigSpec.Builder general = new ForgeConfigSpec.Builder();
		general.push("oils");
		HITS = general.comment("Hits granted by a new oil coating. Existing coatings retain their remaining hits.")
				.defineInRange("hits_per_application", 20, 1, 100_000);
		PARTICLES = general.comment("Show oil drops and landing particles for players on this server.")
				.define("particles_enabled", true);
		SOUND = general.comment("Play the application sound for right-click and crafting.")
				.define("application_sound_enabled", true);
		general.pop();
		GENERAL_SPEC = general.build();

		ForgeConfigSpec.Builder mobs = new ForgeConfigSpec.Builder();
		// Every category adds its own section to the same mobs builder, so all four end up in
		// MOBS_SPEC.
		for (String name : new String[] { "undead", "arthropods", "animals", "sea" }) {
			CATEGORIES.put(name, new Category(mobs, name));
		}
		mobs.push("universal");
		UNIVERSAL_BONUS = mobs.comment("Universal oil damage bonus against all living targets, in percent.")
				.defineInRange("bonus_percent", 10.0D, 0.0D, 10_000.0D);
		mobs.pop();
		MOBS_SPEC = mobs.build();
	}
}
