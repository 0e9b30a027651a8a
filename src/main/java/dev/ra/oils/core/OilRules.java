/*
 * Static helpers for oil items that bound a hit count, work out the uses left from item damage,
 * and return a damage multiplier that only applies when the oil id matches one of the flagged
 * target groups.
 */
package dev.ra.oils.core;

public final class OilRules {
    public static final int USES_PER_BOTTLE = 3;
    public static final int DRIP_MIN_TICKS = 14;
    public static final int DRIP_VARIATION_TICKS = 9;

    private OilRules() {
    }

    public static int clampHits(int hits) {
        return Math.max(0, Math.min(100_000, hits));
    }

    public static int remainingUses(int damage) {
        // Damage 1 leaves 2 uses, and damage above 3 stays at 0.
        return Math.max(0, USES_PER_BOTTLE - damage);
    }

    public static float multiplier(String oil, double percent, boolean undead, boolean arthropods, boolean animals, boolean sea) {
        boolean target = switch (oil) {
            case "ra_oils:undead_oil" -> undead;
            case "ra_oils:arthropods_oil" -> arthropods;
            case "ra_oils:animals_oil" -> animals;
            case "ra_oils:sea_oil" -> sea;
            case "ra_oils:universal_oil" -> true;
            default -> false;
        };
        // With percent 25 on a matching target this returns 1.25, while an unknown id returns 1.0.
        return target ? (float) (1.0D + percent / 100.0D) : 1.0F;
    }
}
