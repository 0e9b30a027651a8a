/*
 * Drives the mod end to end: each test loads it through ModLoader, then plays it as the game would
 * (right-click, crafting, attacks, trident throws, cauldron use, client ticks) and checks items,
 * damage, sounds, messages, tooltips and particles. configure writes TOML into the per-test temp
 * folder and loads again, so settings never leak between tests. hit lands a fixed 10-point attack
 * on a new mob and reads what it took.
 */
package dev.ra.oils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ra.oils.forge.OilConfig;
import dev.ra.oils.forge.WeaponOils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's jobs, each through the stand-in host's loading and the game's own ways of playing. */
class OilsTest {
	/**
	 * JUnit gives every test a new empty folder and a new instance of these fields.
	 */
	@TempDir Path config;
	final Level level = new Level(false);
	final Player player = new Player(level);

	@BeforeEach
	void load() {
		ModLoader.load(config);
	}

	void configure(String file, String toml) throws IOException {
		Files.writeString(config.resolve(file), toml);
		// Reloads so the file just written is read before the next assert.
		ModLoader.load(config);
	}

	static ItemStack stack(String id, int damage) {
		ItemStack stack = new ItemStack(Registry.f_122827_.get(new ResourceLocation(id)));
		// For oil bottles the damage counts spent uses: a fresh bottle has 3, so damage 2 leaves
		// one (see the right-click test).
		stack.m_41721_(damage);
		return stack;
	}

	/**
	 * Fresh undamaged stacks in both hands, dropping any earlier coating.
	 */
	void hold(String main, String off) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack(main, 0));
		player.m_21008_(InteractionHand.OFF_HAND, stack(off, 0));
	}

	float hit(String entity) {
		// A new mob per call, so lastHurt is this hit alone.
		LivingEntity mob = ModLoader.mob(entity, level);
		player.attack(mob, 10);
		return mob.lastHurt;
	}

	@Test
	void loadingFillsTheRegistriesAndReadsTheConfig() throws IOException {
		// Counts only ra_oils ids, so vanilla items in the registry don't matter.
		assertEquals(11, Registry.f_122827_.keySet().stream().filter(id -> id.m_135827_().equals("ra_oils")).count());
		assertEquals(2, ForgeRegistries.RECIPE_SERIALIZERS.keySet().size());
		assertEquals("[ra_oils:oil_apply]", ForgeRegistries.SOUND_EVENTS.keySet().toString());
		assertEquals("[ra_oils:oil_drop, ra_oils:oil_landing]", ForgeRegistries.PARTICLE_TYPES.keySet().toString());
		configure("ra_oils-oils.toml", "[oils]\nhits_per_application = 5\n");
		assertEquals(5, OilConfig.HITS.get());
		// A value of 0 is refused and the default 20 used instead.
		configure("ra_oils-oils.toml", "[oils]\nhits_per_application = 0\n");
		assertEquals(20, OilConfig.HITS.get());
	}

	@Test
	void rightClickCoatsTheWeaponAndSpendsTheBottle() throws IOException {
		hold("minecraft:iron_sword", "ra_oils:poison_oil");
		// Coats the weapon for 20 hits, spends one use (0 to 1), plays oil_apply and sends the
		// player a message.
		player.useItem();
		assertEquals("ra_oils:poison_oil", WeaponOils.kind(player.m_21205_()));
		assertEquals(20, WeaponOils.hits(player.m_21205_()));
		assertEquals(1, player.m_21206_().m_41773_());
		assertTrue(level.sounds.get(0).startsWith("ra_oils:oil_apply"));
		assertEquals("Weapon oiled for 20 hits", player.messages.get(0).getString());
		// Repeating on the coated weapon spends nothing.
		player.useItem();
		assertEquals(1, player.m_21206_().m_41773_());
		// A bottle with one use left replaces the coating and is used up.
		player.m_21008_(InteractionHand.OFF_HAND, stack("ra_oils:undead_oil", 2));
		player.useItem();
		assertEquals("ra_oils:undead_oil", WeaponOils.kind(player.m_21205_()));
		assertTrue(player.m_21206_().m_41619_());

		// With the sound off, no sound may be recorded at all.
		configure("ra_oils-oils.toml", "[oils]\napplication_sound_enabled = false\n");
		level.sounds.clear();
		// A stick, or an axe with m_41764_ set to 2, leaves the bottle unspent.
		for (String weapon : new String[] { "minecraft:stick", "minecraft:iron_axe" }) {
			hold(weapon, "ra_oils:fire_oil");
			player.m_21205_().m_41764_(weapon.endsWith("axe") ? 2 : 1);
			player.useItem();
			assertEquals(0, player.m_21206_().m_41773_());
		}
		hold("minecraft:trident", "ra_oils:fire_oil");
		player.useItem();
		assertEquals(20, WeaponOils.hits(player.m_21205_()));
		assertEquals(List.of(), level.sounds);
	}

	CraftingContainer grid(ItemStack... stacks) {
		CraftingContainer grid = new CraftingContainer(3, 3);
		for (int slot = 0; slot < stacks.length; slot++) {
			grid.setItem(slot, stacks[slot]);
		}
		return grid;
	}

	@Test
	void applyRecipeCoatsTheWeaponAndLeavesTheSpentBottle() {
		CraftingContainer grid = grid(stack("minecraft:iron_sword", 7), stack("ra_oils:undead_oil", 1));
		// The sword keeps damage 7 and gains the coating; its slot empties and the bottle comes
		// back at Damage:2.
		ItemStack result = RecipeManager.craft(player, grid);
		assertEquals("ra_oils:undead_oil", WeaponOils.kind(result));
		assertEquals(7, result.m_41773_());
		assertEquals("[empty, 1 ra_oils:undead_oil {Damage:2}]", List.of(grid.m_8020_(0), grid.m_8020_(1)).toString());
		assertTrue(level.sounds.get(0).startsWith("ra_oils:oil_apply"));
	}

	@Test
	void mergeRecipeAddsUpTheUsesOfOneOil() {
		CraftingContainer grid = grid(stack("ra_oils:sea_oil", 1), stack("ra_oils:sea_oil", 2), stack("ra_oils:sea_oil", 1));
		// Uses left 2, 1 and 2 add to 5: a full bottle (3) comes out and 2 stay in slot 0 at
		// Damage:1.
		assertEquals(0, RecipeManager.craft(player, grid).m_41773_());
		assertEquals("[1 ra_oils:sea_oil {Damage:1}, empty, empty]", List.of(grid.m_8020_(0), grid.m_8020_(1), grid.m_8020_(2)).toString());
		assertTrue(level.sounds.isEmpty());
		// No result when a bottle is already full, or when the oils differ.
		assertTrue(RecipeManager.craft(player, grid(stack("ra_oils:sea_oil", 0), stack("ra_oils:sea_oil", 1))).m_41619_());
		assertTrue(RecipeManager.craft(player, grid(stack("ra_oils:sea_oil", 1), stack("ra_oils:fire_oil", 1))).m_41619_());
	}

	@Test
	void categoryOilAddsItsBonusOnlyAgainstItsCategory() {
		hold("minecraft:iron_sword", "ra_oils:undead_oil");
		player.useItem();
		// Default +30% makes the 10-point hit 13 on a zombie; the cow takes 10.
		assertEquals(13.0F, hit("minecraft:zombie"), 1e-4);
		assertEquals(10.0F, hit("minecraft:cow"));
		// The cow's hit counted too: 20 − 2 = 18.
		assertEquals(18, WeaponOils.hits(player.m_21205_()));
	}

	@Test
	void exclusionsByConfigAndByTagOverrideTheCategory() throws IOException {
		// Config excludes zombie from undead; the oil_exclude_sea tag excludes squid from sea.
		configure("ra_oils-oil-mobs.toml", "[undead]\nexcluded_entities = [\"minecraft:zombie\"]\n");
		Registry.f_122826_.tag(new ResourceLocation("ra_oils:oil_exclude_sea"), new ResourceLocation("minecraft:squid"));
		hold("minecraft:iron_sword", "ra_oils:undead_oil");
		player.useItem();
		assertEquals(10.0F, hit("minecraft:zombie"));
		hold("minecraft:iron_sword", "ra_oils:sea_oil");
		player.useItem();
		assertEquals(10.0F, hit("minecraft:squid"));
		// Guardian is neither, so sea oil still adds 30%.
		assertEquals(13.0F, hit("minecraft:guardian"), 1e-4);
	}

	@Test
	void effectOilsGiveTheirEffectAndFireOilSetsFire() {
		// Fire oil adds no effect, only 40 ticks of fire.
		Map<String, String> effects = Map.of("poison", "[minecraft:poison 100 ticks, amplifier 0]", "weakness",
				"[minecraft:weakness 100 ticks, amplifier 0]", "wither", "[minecraft:wither 100 ticks, amplifier 1]", "frost",
				"[minecraft:slowness 100 ticks, amplifier 1]", "fire", "[]");
		effects.forEach((oil, effect) -> {
			hold("minecraft:iron_axe", "ra_oils:" + oil + "_oil");
			player.useItem();
			// A fresh pillager per oil, so nothing carries over.
			LivingEntity mob = ModLoader.mob("minecraft:pillager", level);
			player.attack(mob, 4);
			assertEquals(effect, mob.effects.values().toString());
			assertEquals(oil.equals("fire") ? 40 : 0, mob.remainingFireTicks);
		});
	}

	@Test
	void hitsRunOutAndAThrownTridentKeepsItsCoating() throws IOException {
		configure("ra_oils-oils.toml", "[oils]\nhits_per_application = 2\n");
		hold("minecraft:trident", "ra_oils:sea_oil");
		player.useItem();
		LivingEntity drowned = ModLoader.mob("minecraft:drowned", level);
		// An arrow hit with no direct entity spends no hit: still 2.
		drowned.hurt(new DamageSource("arrow", null, player), 10);
		assertEquals(2, WeaponOils.hits(player.m_21205_()));
		// The thrown trident carries the coating: 13 on the drowned, one hit spent.
		player.throwTrident(drowned, 10);
		assertEquals(13.0F, drowned.lastHurt, 1e-4);
		assertEquals(1, WeaponOils.hits(player.m_21205_()));
		player.throwTrident(drowned, 10);
		// The last hit strips the coating data, leaving only Damage:0.
		assertEquals("1 minecraft:trident {Damage:0}", player.m_21205_().toString());
		player.throwTrident(drowned, 10);
		assertEquals(10.0F, drowned.lastHurt);
	}

	static List<String> render(List<Component> lines) {
		List<String> text = new ArrayList<>();
		// Prefixes each line with its style colour, null when it sets none.
		lines.forEach(line -> text.add(line.getStyle().color + " " + line.getString()));
		return text;
	}

	@Test
	void tooltipsShowTheBottleAndTheCoating() {
		hold("minecraft:iron_sword", "ra_oils:animals_oil");
		assertEquals(List.of("null Animal Oil", "#AAAAAA Uses left: 3", "#AAAAAA Coats a weapon: +30% damage against animals",
				"#555555 Right-click with a weapon in the main hand, or craft them together"),
				render(player.m_21206_().getTooltipLines(player)));
		player.useItem();
		// The weapon's name stays a raw key since Language returns unknown keys unchanged.
		assertEquals(List.of("null item.minecraft.iron_sword", "#AD753C Animal Oil", "#AAAAAA +30% damage against animals",
				"#AAAAAA Hits left: 20/20"), render(player.m_21205_().getTooltipLines(player)));
	}

	@Test
	void mobConfigLeavesOutAndNamesARefusedId() throws IOException {
		PrintStream err = System.err;
		ByteArrayOutputStream named = new ByteArrayOutputStream();
		// Captures stderr; the finally restores it even if loading throws, so later tests still
		// print errors.
		System.setErr(new PrintStream(named, true));
		try {
			// Minecraft:Pig fails ResourceLocation's lowercase check and is dropped;
			// minecraft:zombie stays.
			configure("ra_oils-oil-mobs.toml", "[animals]\nbonus_percent = 50.0\nentities = [\"minecraft:zombie\", \"Minecraft:Pig\"]\n");
		} finally {
			System.setErr(err);
		}
		assertEquals(List.of("minecraft:zombie"), OilConfig.CATEGORIES.get("animals").entities.get());
		assertTrue(named.toString().contains("Minecraft:Pig"));
		hold("minecraft:iron_sword", "ra_oils:animals_oil");
		player.useItem();
		// bonus_percent 50: 10 × 1.5 = 15 on the listed zombie.
		assertEquals(15.0F, hit("minecraft:zombie"));
	}

	@Test
	void washingInWaterTakesTheCoatingOffAndLowersTheWater() {
		BlockPos pos = new BlockPos(0, 0, 2);
		hold("minecraft:iron_sword", "ra_oils:wither_oil");
		player.useItem();
		level.setBlock(pos, Blocks.f_152476_.defaultBlockState().setValue(LayeredCauldronBlock.f_153514_, 3));
		// With f_35938_ false the wash is refused; true, it goes through.
		player.m_150110_().f_35938_ = false;
		assertFalse(player.useItemOn(pos));
		player.m_150110_().f_35938_ = true;
		assertTrue(player.useItemOn(pos));
		// Washing clears the coating, lowers the water from 3 to 2 and plays bottle-fill after the
		// apply sound.
		assertEquals(0, WeaponOils.hits(player.m_21205_()));
		assertEquals("minecraft:water_cauldron[level=2]", level.m_8055_(pos).toString());
		assertTrue(level.sounds.get(1).startsWith("minecraft:item.bottle.fill"));
		// Nothing left to wash.
		assertFalse(player.useItemOn(pos));
		player.useItem();
		level.setBlock(pos, Blocks.CAULDRON.defaultBlockState());
		// An empty cauldron doesn't wash off the new coating.
		assertFalse(player.useItemOn(pos));
		assertEquals(20, WeaponOils.hits(player.m_21205_()));
	}

	List<TextureSheetParticle> drip(ParticleStatus status) {
		// Minecraft is one shared instance, so its level, player, particle setting and particles
		// are reset each call.
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = new ClientLevel();
		minecraft.f_91073_.players.add(player);
		minecraft.f_91074_ = player;
		minecraft.f_91066_.m_231929_().set(status);
		minecraft.f_91061_.particles.clear();
		List<TextureSheetParticle> made = new ArrayList<>();
		// Over 100 ticks each particle is recorded once, however long it lives.
		for (int tick = 0; tick < 100; tick++) {
			minecraft.tick();
			for (Particle particle : minecraft.f_91061_.particles) {
				if (!made.contains(particle)) {
					made.add((TextureSheetParticle) particle);
				}
			}
		}
		return made;
	}

	@Test
	void coatedWeaponDripsInItsOilsColourAndTheDropsLand() {
		hold("minecraft:iron_sword", "ra_oils:poison_oil");
		player.useItem();
		List<TextureSheetParticle> made = drip(ParticleStatus.ALL);
		// At least one particle uses the oil_landing sprite within the 100 ticks.
		assertTrue(made.stream().anyMatch(particle -> particle.sprite.toString().equals("ra_oils:oil_landing")));
		for (TextureSheetParticle particle : made) {
			// Each particle takes poison oil's colour, every hex byte over 255.
			assertEquals(List.of(0x65 / 255F, 0xD5 / 255F, 0x2A / 255F), List.of(particle.rCol, particle.gCol, particle.bCol));
			assertTrue(particle.f_107212_ < player.x);
		}
	}

	@Test
	void noDropsWithoutCoatingAtMinimalOrWhenDisabled() throws IOException {
		hold("minecraft:iron_sword", "ra_oils:poison_oil");
		assertEquals(List.of(), drip(ParticleStatus.ALL));
		player.useItem();
		// Coated, but MINIMAL still gives none.
		assertEquals(List.of(), drip(ParticleStatus.MINIMAL));
		configure("ra_oils-oils.toml", "[oils]\nparticles_enabled = false\n");
		assertEquals(List.of(), drip(ParticleStatus.ALL));
	}
}
