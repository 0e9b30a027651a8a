/*
 * Drives one shared player and level through commands read from standard input. Each line is split
 * on whitespace, and its first word picks a helper that holds, uses, crafts, strikes, tags, shows
 * a tooltip, washes at the cauldron or ticks the client. The player and level live for the whole
 * run, so a stack put in a hand stays there for later commands until a throw or craft replaces it.
 * The Example, and with it the player, is built only after ModLoader.load has run. After every
 * command, whether it failed or not, the player's shown messages and the level's sounds are
 * printed and then cleared.
 */
package dev.ra.oils.example;

import dev.ra.oils.forge.WeaponOils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads ra_oils into the stand-in host with the config folder of the first argument (default serverconfig), puts one
 * survival player on a flat world and carries out the commands typed on standard input, one a line.
 */
public final class Example {
	/**
	 * Printed for an unknown first word, a blank line included, and again after any command that
	 * throws.
	 */
	private static final String COMMANDS = """
			Commands:
			  hold main|off ITEM[#DAMAGE]|empty   put a stack of one ITEM in that hand, or empty it
			  use                                 right-click in the air
			  craft SLOT...                       craft in a 3x3 grid, filled in order; SLOT is main or ITEM[#DAMAGE]
			  hit ENTITY AMOUNT                   strike a new mob of that entity id with the main-hand item
			  throw ENTITY AMOUNT                 throw the main-hand stack as a trident at a new mob
			  tag TAG ID                          put an item or entity ID into the tag TAG
			  tooltip main|off                    show the tooltip of that hand's stack
			  wash [LEVEL]                        use the main-hand item on a cauldron of water LEVEL 0 to 3 (default 3)
			  drip TICKS [all|decreased|minimal]  run the client for TICKS ticks and count the oil drops""";

	private final Level level = new Level(false);
	private final Player player = new Player(level);
	/**
	 * The one spot that every wash overwrites with a fresh cauldron block.
	 */
	private final BlockPos cauldron = new BlockPos(0, 0, 2);

	public static void main(String[] args) throws IOException {
		ModLoader.load(Path.of(args.length > 0 ? args[0] : "serverconfig"));
		Example example = new Example();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// A blank line trims and splits to a single empty word, which falls to the default
			// case and prints the help.
			example.run(line.trim().split("\\s+"));
		}
	}

	/**
	 * A missing word (ArrayIndexOutOfBoundsException), a bad number or hand name, or an unknown id
	 * throws a RuntimeException, which is caught below so the loop in main keeps reading.
	 */
	private void run(String[] words) {
		try {
			switch (words[0]) {
				case "hold" -> {
					// The word empty stores the shared empty stack; any other spec builds a new
					// stack of one.
					player.m_21008_(hand(words[1]), words[2].equals("empty") ? ItemStack.f_41583_ : stack(words[2]));
					hands();
				}
				case "use" -> {
					player.useItem();
					hands();
				}
				case "craft" -> craft(words);
				case "hit" -> strike(words[1], Float.parseFloat(words[2]), false);
				case "throw" -> strike(words[1], Float.parseFloat(words[2]), true);
				case "tag" -> tag(new ResourceLocation(words[1]), new ResourceLocation(words[2]));
				case "tooltip" -> tooltip(player.m_21120_(hand(words[1])));
				case "wash" -> wash(words.length > 1 ? Integer.parseInt(words[1]) : 3);
				case "drip" -> drip(Integer.parseInt(words[1]), words.length > 2 ? ParticleStatus.valueOf(words[2].toUpperCase()) : ParticleStatus.ALL);
				default -> System.out.println(COMMANDS);
			}
		} catch (RuntimeException e) {
			System.out.println("Can't do that (" + e + ").\n" + COMMANDS);
		}
		// This runs after the try, so even a failed command reports what it showed and played;
		// clearing keeps that output from repeating under the next command.
		player.messages.forEach(message -> System.out.println("shown: " + message.getString()));
		player.messages.clear();
		level.sounds.forEach(sound -> System.out.println("sound: " + sound));
		level.sounds.clear();
	}

	private static InteractionHand hand(String name) {
		return switch (name) {
			case "main" -> InteractionHand.MAIN_HAND;
			case "off" -> InteractionHand.OFF_HAND;
			default -> throw new IllegalArgumentException("a hand is main or off");
		};
	}

	/**
	 * Splits the spec at '#': minecraft:iron_sword#40 gives one sword with Damage 40. Text after a
	 * second '#' is ignored, and a damage that is not a number throws.
	 */
	private static ItemStack stack(String spec) {
		String[] parts = spec.split("#");
		Item item = Registry.f_122827_.get(new ResourceLocation(parts[0]));
		if (item == null) {
			throw new IllegalArgumentException("no item " + parts[0]);
		}
		ItemStack stack = new ItemStack(item);
		if (parts.length > 1) {
			stack.m_41721_(Integer.parseInt(parts[1]));
		}
		return stack;
	}

	private void hands() {
		System.out.println("main: " + player.m_21205_() + "\noff: " + player.m_21206_());
	}

	/**
	 * The words after craft fill slots 0 to 8 in order, so a tenth word runs past the grid and
	 * throws. The word main puts in a copy of the held stack, so the hand keeps its own stack
	 * until the result overwrites it.
	 */
	private void craft(String[] words) {
		CraftingContainer grid = new CraftingContainer(3, 3);
		for (int slot = 1; slot < words.length; slot++) {
			grid.setItem(slot - 1, words[slot].equals("main") ? player.m_21205_().m_41777_() : stack(words[slot]));
		}
		// RecipeManager.craft writes each slot's remainder back into the grid, which is what the
		// loop below reports.
		ItemStack result = RecipeManager.craft(player, grid);
		if (result.m_41619_()) {
			System.out.println("No recipe matches.");
			return;
		}
		player.m_21008_(InteractionHand.MAIN_HAND, result);
		System.out.println("result (now in the main hand): " + result);
		for (int slot = 0; slot < grid.m_6643_(); slot++) {
			if (!grid.m_8020_(slot).m_41619_()) {
				System.out.println("left in slot " + (slot + 1) + ": " + grid.m_8020_(slot));
			}
		}
	}

	private void strike(String entity, float amount, boolean thrown) {
		LivingEntity mob = ModLoader.mob(entity, level);
		// lastHurt is the amount left after the damage event; it is printed only when the strike
		// landed, and 0 is printed otherwise.
		boolean hurt = thrown ? player.throwTrident(mob, amount) : player.attack(mob, amount);
		System.out.println("damage dealt: " + (hurt ? mob.lastHurt : 0) + " (of " + amount + ")");
		mob.effects.values().forEach(effect -> System.out.println("effect: " + effect));
		if (mob.remainingFireTicks > 0) {
			System.out.println("on fire: " + mob.remainingFireTicks + " ticks");
		}
		// This is read after the strike, so after a throw it is the stack rebuilt from the
		// trident's saved data, showing the coating as it came back.
		ItemStack weapon = player.m_21205_();
		System.out.println(WeaponOils.hits(weapon) > 0 ? "coating: " + WeaponOils.kind(weapon) + ", " + WeaponOils.hits(weapon)
				+ " hits left" : "no coating left");
		// Only a throw replaces the main-hand stack, so only then are the hands printed again.
		if (thrown) {
			hands();
		}
	}

	private static void tag(ResourceLocation tag, ResourceLocation id) {
		// Any id that is not registered as an item is taken as an entity id. For example, tag
		// minecraft:undead minecraft:zombie lands in the entity registry's tags.
		boolean item = Registry.f_122827_.get(id) != null;
		(item ? Registry.f_122827_ : Registry.f_122826_).tag(tag, id);
		System.out.println((item ? "item" : "entity") + " tag #" + tag + " now holds " + id);
	}

	private void tooltip(ItemStack stack) {
		if (stack.m_41619_()) {
			System.out.println("The hand is empty.");
			return;
		}
		for (Component line : stack.getTooltipLines(player)) {
			System.out.println((line.getStyle().color == null ? "" : line.getStyle().color + " ") + line.getString());
		}
	}

	private void wash(int fill) {
		if (fill < 0 || fill > 3) {
			throw new IllegalArgumentException("LEVEL is 0 to 3");
		}
		// Level 0 places the plain empty cauldron; 1 to 3 place the water cauldron with that LEVEL
		// value.
		level.setBlock(cauldron, fill == 0 ? Blocks.CAULDRON.defaultBlockState()
				: Blocks.f_152476_.defaultBlockState().setValue(LayeredCauldronBlock.f_153514_, fill));
		// This prints washed when a RightClickBlock handler took the click; the cauldron state
		// printed next shows any change in water level.
		System.out.println(player.useItemOn(cauldron) ? "washed" : "not washed");
		System.out.println("main: " + player.m_21205_() + "\ncauldron: " + level.m_8055_(cauldron));
	}

	/** The client side: the player is the local player in first person; drops on the right-hand side come from the main hand. */
	private void drip(int ticks, ParticleStatus status) {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91066_.m_231929_().set(status);
		// The client level is made once, on the first drip, and the player joins it then; later
		// drips reuse it.
		if (minecraft.f_91073_ == null) {
			minecraft.f_91073_ = new ClientLevel();
			minecraft.f_91073_.players.add(player);
			minecraft.f_91074_ = player;
		}
		// Cleared so that each drip counts only its own particles.
		minecraft.f_91061_.particles.clear();
		// A particle stays in the list for several ticks; the identity set lets each one count
		// once, on the tick it is first seen.
		Set<Particle> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		// Both hands are present from the start, so a hand with no drops still prints 0, and the
		// TreeMap prints main hand before off hand.
		Map<String, Map<String, Integer>> drops = new TreeMap<>(Map.of("main hand", new TreeMap<>(), "off hand", new TreeMap<>()));
		int landings = 0;
		for (int tick = 0; tick < ticks; tick++) {
			minecraft.tick();
			for (Particle particle : minecraft.f_91061_.particles) {
				if (!seen.add(particle)) {
					continue;
				}
				// Landings are told apart by sprite path; every other particle counts as a drop.
				if (((TextureSheetParticle) particle).sprite.m_135815_().equals("oil_landing")) {
					landings++;
				} else {
					// Each channel is scaled to 0..255 and rounded; for example, (1.0, 0.5, 0.0)
					// gives #FF8000.
					String color = String.format("#%02X%02X%02X", Math.round(particle.rCol * 255), Math.round(particle.gCol * 255),
							Math.round(particle.bCol * 255));
					// A particle first seen has just joined at the end of the tick and has not
					// moved yet, so its x is still its spawn point. A particle whose x is below
					// the player's x counts for the main hand.
					drops.get(particle.f_107212_ < player.x ? "main hand" : "off hand").merge(color, 1, Integer::sum);
				}
			}
		}
		drops.forEach((hand, colors) -> System.out.println(hand + ": " + colors.values().stream().mapToInt(Integer::intValue).sum()
				+ " drops " + colors));
		System.out.println("landing particles: " + landings);
	}
}
