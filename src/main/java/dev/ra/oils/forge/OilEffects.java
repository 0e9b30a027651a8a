/*
 * Decides which target categories an oil treats as special and which side effect it applies on a
 * hit. In category, an exclusion entity tag can veto first; after that, OilConfig.target settles
 * the answer from the entity type's registry id and the built-in guess from nativeCategory.
 * multiplier passes the four category flags and the configured bonus to OilRules, and apply adds
 * fire or a potion effect chosen by the oil id.
 */
package dev.ra.oils.forge;

import dev.ra.oils.core.OilRules;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;

public final class OilEffects {
	/**
	 * Checks the entity type against an entity-type tag named by name in this mod's namespace.
	 */
	private static boolean tagged(LivingEntity target, String name) {
		return target.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(RAOils.ID, name)));
	}

	public static boolean category(LivingEntity target, String name) {
		if (tagged(target, "oil_exclude_" + name)) {
			return false;
		}
		return OilConfig.target(name, Registry.f_122826_.m_7981_(target.m_6095_()), nativeCategory(target, name));
	}

	private static boolean nativeCategory(LivingEntity target, String name) {
		// Each known name compares the mob type to one constant. "sea" also accepts WaterAnimal,
		// "animals" requires Animal or AmbientCreature and rules out the undead and arthropod
		// types, and unknown names give false.
		MobType attr = target.m_6336_();
		switch (name) {
			case "undead" -> { return attr == MobType.f_21641_; }
			case "arthropods" -> { return attr == MobType.f_21642_; }
			case "sea" -> { return attr == MobType.f_21644_ || target instanceof WaterAnimal; }
			case "animals" -> { return attr != MobType.f_21641_ && attr != MobType.f_21642_
					&& (target instanceof Animal || target instanceof AmbientCreature); }
			default -> { return false; }
		}
	}

	public static float multiplier(String oil, boolean undead, boolean arthropods, boolean animals, boolean sea) {
		return OilRules.multiplier(oil, OilConfig.bonus(oil), undead, arthropods, animals, sea);
	}

	public static float multiplier(String oil, LivingEntity target) {
		// Each category is tested on its own, so a target can count for more than one.
		return multiplier(oil,
				category(target, "undead"), category(target, "arthropods"),
				category(target, "animals"), category(target, "sea"));
	}

	public static MobEffectInstance potion(String oil) {
		switch (oil) {
			// Durations are 100 ticks, and wither and frost use amplifier 1 while the others use
			// 0. Any other id, fire oil included, yields null.
			case "ra_oils:poison_oil": return new MobEffectInstance(MobEffects.f_19614_, 100, 0);
			case "ra_oils:weakness_oil": return new MobEffectInstance(MobEffects.f_19613_, 100, 0);
			case "ra_oils:wither_oil": return new MobEffectInstance(MobEffects.f_19615_, 100, 1);
			case "ra_oils:frost_oil": return new MobEffectInstance(MobEffects.f_19597_, 100, 1);
			default: return null;
		}
	}

	public static void apply(String oil, LivingEntity target) {
		// Fire oil gets no potion, so this separate branch handles it.
		if ("ra_oils:fire_oil".equals(oil)) {
			target.m_20254_(2);
		}
		MobEffectInstance effect = potion(oil);
		if (effect != null) {
			target.m_7292_(effect);
		}
	}
}
