/*
 * Maps a namespaced oil identifier to a fixed integer color through one static lookup, with a
 * fallback for unlisted identifiers.
 */
package dev.ra.oils.core;

public final class OilAppearance {

    public static int color(String oilId) {
        // Matching is exact and case-sensitive, so "frost_oil" without the "ra_oils:" prefix falls
        // to default; a null id throws NullPointerException.
        switch (oilId) {
            case "ra_oils:frost_oil":
                return 0xF4FAFF;
            case "ra_oils:undead_oil":
                return 0x66D9FF;
            case "ra_oils:animals_oil":
                return 0xAD753C;
            case "ra_oils:arthropods_oil":
                return 0xAF55EA;
            case "ra_oils:sea_oil":
                return 0x3475F5;
            case "ra_oils:fire_oil":
                return 0xFF9B24;
            case "ra_oils:poison_oil":
                return 0x65D52A;
            case "ra_oils:weakness_oil":
                return 0xA4A8AD;
            case "ra_oils:wither_oil":
                return 0x51555E;
            case "ra_oils:universal_oil":
                return 0xEE4141;
            // Unknown ids get 0xFFFFFF instead of an error.
            default:
                return 0xFFFFFF;
        }
    }
}
