/*
 * Checks the oil rules without loading the mod: the damage multiplier for an oil id and bonus
 * percent, and OilMobDefaults' automatic category matching.
 */
package dev.ra.oils.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OilRulesTest {
	@Test
	void multiplierCountsOnlyTheOilsOwnCategoryAndUniversalEverywhere() {
		assertEquals(1.3F, OilRules.multiplier("ra_oils:undead_oil", 30, true, false, false, false), 1e-6);
		// With only the other three flags set, undead oil gives no bonus.
		assertEquals(1.0F, OilRules.multiplier("ra_oils:undead_oil", 30, false, true, true, true));
		// Universal oil applies with no flag set: 10% gives 1.1.
		assertEquals(1.1F, OilRules.multiplier("ra_oils:universal_oil", 10, false, false, false, false), 1e-6);
		assertEquals(1.0F, OilRules.multiplier("ra_oils:poison_oil", 30, true, true, true, true));
	}

	@Test
	void automaticAnimalDetectionLeavesOutMobsOfTheUndeadAndArthropods() {
		// The same cockroach is refused as an animal but accepted as an arthropod.
		assertFalse(OilMobDefaults.automaticTarget("animals", "alexsmobs:cockroach", true));
		assertFalse(OilMobDefaults.automaticTarget("animals", "alexsmobs:soul_vulture", true));
		assertTrue(OilMobDefaults.automaticTarget("animals", "minecraft:cow", true));
		assertTrue(OilMobDefaults.automaticTarget("arthropods", "alexsmobs:cockroach", false));
	}
}
