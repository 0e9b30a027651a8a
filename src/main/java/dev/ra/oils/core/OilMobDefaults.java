/*
 * Builds per-category default lists of entity IDs and decides which entities a category targets
 * automatically. entities merges three sources in a fixed order: the hard-coded lists in
 * legacyEntities, then modernVanillaEntities, then whatever OilModCompatibility supplies.
 * automaticTarget uses the modern list and OilModCompatibility but never the legacy lists. All
 * methods are static and keep no state. The categories recognised here are "undead", "arthropods",
 * "animals" and "sea", and any other value gives empty local lists.
 */
package dev.ra.oils.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The category argument must be non-null, because switching on a null String throws
 * NullPointerException.
 */
public final class OilMobDefaults {

    /**
     * Returns a fresh mutable ArrayList, so callers may change it without touching the fixed-size
     * lists returned by the helpers.
     */
    public static List<String> entities(String category) {
        // The LinkedHashSet drops duplicate IDs and keeps first-seen order, so an ID found in
        // several sources stays at its earliest position. For "sea", the three modern IDs follow
        // the legacy entries. Only exact strings match, so "minecraft:glow_squid" is kept
        // alongside a glow squid ID under another namespace.
        Set<String> entities = new LinkedHashSet<>(legacyEntities(category));
        entities.addAll(modernVanillaEntities(category));
        entities.addAll(OilModCompatibility.entities(category));
        return new ArrayList<>(entities);
    }

    public static boolean automaticTarget(
            String category,
            String entityId,
            boolean hasNativeImplementation) {
        // Mobs claimed by the undead or arthropods categories are not treated as animals
        // unless they are explicitly listed as animals too.
        if ("animals".equals(category)
                && !OilModCompatibility.target("animals", entityId)
                && (OilModCompatibility.target("undead", entityId)
                || OilModCompatibility.target("arthropods", entityId))) {
            // The exclusion runs before hasNativeImplementation is looked at, so it wins even for
            // natively handled mobs. With category "animals", an ID that OilModCompatibility marks
            // as undead but not as animals returns false whatever the flag says. Only
            // OilModCompatibility is asked about undead and arthropods, so membership in the
            // modern undead list alone does not trigger this.
            return false;
        }
        // A true hasNativeImplementation wins without consulting either list. Otherwise the entity
        // must be in the modern list or be a compatibility target for this same category. Legacy
        // lists are skipped here, so an ID listed only in legacyEntities is returned by entities
        // but is not targeted automatically.
        return hasNativeImplementation
                || modernVanillaTarget(category, entityId)
                || OilModCompatibility.target(category, entityId);
    }

    /**
     * Each branch returns Arrays.asList, a fixed-size list whose add and remove throw
     * UnsupportedOperationException, and the default returns the immutable empty list. Lists may
     * share IDs: "minecraft:axolotl" appears under both "sea" and "animals".
     */
    public static List<String> modernVanillaEntities(String category) {
        switch (category) {
            case "undead":
                return Arrays.asList("minecraft:bogged");
            case "sea":
                return Arrays.asList(
                        "minecraft:glow_squid",
                        "minecraft:axolotl",
                        "minecraft:tadpole");
            case "animals":
                return Arrays.asList(
                        "minecraft:goat",
                        "minecraft:axolotl",
                        "minecraft:frog",
                        "minecraft:camel",
                        "minecraft:sniffer",
                        "minecraft:armadillo");
            default:
                return Collections.emptyList();
        }
    }

    /**
     * This is an exact string match against the modern list only, so the ID must carry its
     * namespace. For example, "minecraft:frog" with "animals" gives true, but "frog" gives false.
     */
    public static boolean modernVanillaTarget(String category, String entityId) {
        return modernVanillaEntities(category).contains(entityId);
    }

    /**
     * Private and used only by entities. Categories are not exclusive: several IDs sit in more
     * than one list, so the same entity can be returned for both "animals" and "sea".
     */
    private static List<String> legacyEntities(String category) {
        switch (category) {
            case "undead": return Arrays.asList("aquamirae:captain_cornelia","aquamirae:tortured_soul","betternether:jungle_skeleton","betternether:skull","blue_skies:polargeist","cataclysm:ignited_revenant","iceandfire:dread_beast","iceandfire:dread_ghoul","iceandfire:dread_horse","iceandfire:dread_knight","iceandfire:dread_lich","iceandfire:dread_queen","iceandfire:dread_scuttler","iceandfire:dread_thrall","iceandfire:ghost","kobolds:drowned_zombold","kobolds:kobold_drowned","kobolds:kobold_skeleton","kobolds:kobold_zombie","kobolds:skelebold","kobolds:zombold","mana-and-artifice:hulking_zombie","mana-and-artifice:lantern_wraith","mana-and-artifice:skeleton_assassin","meetyourfight:bellringer","rats:dutchrat","rats:ghost_pirat","rats:ratlantean_spirit","twilightforest:knight_phantom","twilightforest:lich","twilightforest:lich_minion","twilightforest:loyal_zombie","twilightforest:rising_zombie","twilightforest:skeleton_druid","twilightforest:wraith","upgrade_aquatic:flare");
            case "arthropods": return Arrays.asList("aquamirae:golden_moth","betteranimalsplus:butterfly","betteranimalsplus:crab","betteranimalsplus:dragonfly","betteranimalsplus:horseshoecrab","betteranimalsplus:tarantula","betterendforge:dragonfly","betterendforge:silk_moth","betternether:firefly","blue_skies:arachnarch","blue_skies:firefly","blue_skies:infested_swarmer","blue_skies:nested_spider","blue_skies:nyctofly","blue_skies:venom_spider","blue_skies:whistleshell_crab","cataclysm:endermaptera","iceandfire:deathworm","iceandfire:myrmex_queen","iceandfire:myrmex_royal","iceandfire:myrmex_sentinel","iceandfire:myrmex_soldier","iceandfire:myrmex_swarmer","iceandfire:myrmex_worker","infernalexp:glowsilk_moth","infernalexp:glowsquito","infernalexp:warpbeetle","mowziesmobs:grottol","twilightforest:fire_beetle","twilightforest:firefly","twilightforest:hedge_spider","twilightforest:helmet_crab","twilightforest:king_spider","twilightforest:mosquito_swarm","twilightforest:pinch_beetle","twilightforest:slime_beetle","twilightforest:swarm_spider","twilightforest:tower_broodling","twilightforest:tower_termite");
            case "animals": return Arrays.asList("betteranimalsplus:badger","betteranimalsplus:blackbear","betteranimalsplus:boar","betteranimalsplus:brownbear","betteranimalsplus:coyote","betteranimalsplus:deer","betteranimalsplus:feralwolf","betteranimalsplus:goat","betteranimalsplus:goose","betteranimalsplus:lammergeier","betteranimalsplus:moose","betteranimalsplus:pheasant","betteranimalsplus:reindeer","betteranimalsplus:songbird","betteranimalsplus:squirrel","betteranimalsplus:turkey","betteranimalsplus:walrus","betternether:flying_pig","betternether:naga","blue_skies:azulfo","blue_skies:cosmic_fox","blue_skies:crynocerous","blue_skies:crystal_camel","blue_skies:reindeer","blue_skies:shade_monitor","blue_skies:snow_owl","blue_skies:stardust_ram","cnb:cindershell","cnb:lilytad","cnb:little_grebe","cnb:little_grebe_chick","cnb:lizard","cnb:yeti","iceandfire:amphithere","iceandfire:cockatrice","iceandfire:fire_dragon","iceandfire:hippocampus","iceandfire:hippogryph","iceandfire:hydra","iceandfire:ice_dragon","iceandfire:lightning_dragon","iceandfire:sea_serpent","iceandfire:stymphalian_bird","infernalexp:blindsight","infernalexp:shroomloin","meetyourfight:swampjaw","minecraft:bat","minecraft:ravager","mowziesmobs:frostmaw","mowziesmobs:naga","outvoted:hunger","rats:demon_rat","rats:feral_ratlantean","rats:neo_ratlantean","rats:pirat","rats:plague_beast","rats:plague_rat","rats:rat","rats:rat_baron","rats:rat_king","rats:rat_mount_beast","rats:rat_mount_chicken","rats:rat_protector","twilightforest:bighorn_sheep","twilightforest:bunny","twilightforest:deer","twilightforest:hostile_wolf","twilightforest:hydra","twilightforest:minoshroom","twilightforest:minotaur","twilightforest:mist_wolf","twilightforest:naga","twilightforest:penguin","twilightforest:quest_ram","twilightforest:raven","twilightforest:squirrel","twilightforest:tiny_bird","twilightforest:wild_boar","twilightforest:winter_wolf","twilightforest:yeti","twilightforest:yeti_alpha","upgrade_aquatic:goose");
            case "sea": return Arrays.asList("aquamirae:anglerfish","aquamirae:eel","aquamirae:maw","aquamirae:maze_mother","aquamirae:spinefish","betteranimalsplus:barracuda","betteranimalsplus:bobbit_worm","betteranimalsplus:crab","betteranimalsplus:eel_freshwater","betteranimalsplus:eel_saltwater","betteranimalsplus:flying_fish","betteranimalsplus:horseshoecrab","betteranimalsplus:jellyfish","betteranimalsplus:lamprey","betteranimalsplus:nautilus","betteranimalsplus:octopus","betteranimalsplus:piranha","betteranimalsplus:shark","betteranimalsplus:squid_colossal","betteranimalsplus:squid_giant","betteranimalsplus:walrus","betteranimalsplus:whale","betterendforge:cubozoa","betterendforge:end_fish","blue_skies:charscale_moki","blue_skies:grittle_flatfish","blue_skies:horizofin_tunid","blue_skies:municipal_monkfish","blue_skies:seclam","cnb:lilytad","iceandfire:hippocampus","iceandfire:sea_serpent","iceandfire:siren","kobolds:drowned_zombold","kobolds:kobold_drowned","minecraft:cod","minecraft:dolphin","minecraft:drowned","minecraft:elder_guardian","minecraft:guardian","minecraft:pufferfish","minecraft:salmon","minecraft:squid","minecraft:tropical_fish","minecraft:turtle","outvoted:kraken","rats:ratfish","upgrade_aquatic:box_jellyfish","upgrade_aquatic:cassiopea_jellyfish","upgrade_aquatic:glow_squid","upgrade_aquatic:great_thrasher","upgrade_aquatic:immortal_jellyfish","upgrade_aquatic:lionfish","upgrade_aquatic:nautilus","upgrade_aquatic:perch","upgrade_aquatic:pike","upgrade_aquatic:thrasher","upgrade_aquatic:ululu");
            // Unknown categories, including differently cased names such as "Sea", fall through
            // here and contribute nothing.
            default: return Collections.emptyList();
        }
    }
}
