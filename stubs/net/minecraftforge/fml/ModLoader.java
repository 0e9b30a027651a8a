// Stand-in for Forge 43's mod loading (FML), not Forge itself: the host's part, in the one place that the example and the tests call.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod whose META-INF/mods.toml is on the class path, as Forge does, once: the game's own items and mobs,
 * the @Mod class, its @Mod.EventBusSubscriber classes, its registries, lang files, recipes, sounds and particle
 * providers. Each call then loads the registered configs from the given folder (defaults where a file is absent).
 */
public final class ModLoader {
	private static Path root;

	public static synchronized void load(Path configFolder) {
		try {
			if (root == null) {
				URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
				root = Path.of(modsToml.toURI()).getParent().getParent();
				bootstrap();
				construct(new TomlParser().parse(modsToml).get("mods"));
			}
			for (ModConfig config : ModLoadingContext.get().configs) {
				config.spec().acceptConfig(new TomlParser().parse(configFolder.resolve(config.fileName()), FileNotFoundAction.READ_NOTHING));
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	/** The game's own items and mobs, each with its class and MobType as in the game. */
	private static void bootstrap() {
		Registry.f_122827_.register(new ResourceLocation("iron_sword"), new SwordItem(new Item.Properties().m_41503_(250)));
		Registry.f_122827_.register(new ResourceLocation("iron_axe"), new AxeItem(new Item.Properties().m_41503_(250)));
		Registry.f_122827_.register(new ResourceLocation("trident"), new TridentItem(new Item.Properties().m_41503_(250)));
		Registry.f_122827_.register(new ResourceLocation("stick"), new Item(new Item.Properties()));
		mob("player", (type, level) -> new Player(level), MobType.UNDEFINED);
		// Made only by throwing a trident.
		Registry.f_122826_.register(new ResourceLocation("trident"), new EntityType<>(null, MobType.UNDEFINED));
		mob("zombie", LivingEntity::new, MobType.f_21641_);
		mob("drowned", LivingEntity::new, MobType.f_21641_);
		mob("spider", LivingEntity::new, MobType.f_21642_);
		mob("cow", Animal::new, MobType.UNDEFINED);
		mob("goat", Animal::new, MobType.UNDEFINED);
		mob("squid", WaterAnimal::new, MobType.f_21644_);
		mob("bat", AmbientCreature::new, MobType.UNDEFINED);
		mob("guardian", LivingEntity::new, MobType.f_21644_);
		mob("pillager", LivingEntity::new, MobType.ILLAGER);
	}

	private static void mob(String id, BiFunction<EntityType<LivingEntity>, Level, LivingEntity> factory, MobType type) {
		Registry.f_122826_.register(new ResourceLocation(id), new EntityType<>(factory, type));
	}

	/** A new mob of that id; an id the game doesn't know is a plain mob, as another mod's would be. */
	public static LivingEntity mob(String id, Level level) {
		ResourceLocation location = new ResourceLocation(id);
		if (Registry.f_122826_.get(location) == null) {
			mob(id, LivingEntity::new, MobType.UNDEFINED);
		}
		return (LivingEntity) Registry.f_122826_.get(location).create(level);
	}

	@SuppressWarnings("unchecked")
	private static void construct(List<Config> mods) throws IOException, ReflectiveOperationException {
		List<String> files = new ArrayList<>();
		try (Stream<Path> walk = Files.walk(root)) {
			walk.filter(Files::isRegularFile).map(file -> root.relativize(file).toString().replace('\\', '/')).sorted().forEach(files::add);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String file : files) {
			if (file.endsWith(".class")) {
				classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Config mod : mods) {
			String id = mod.get("modId");
			Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
					.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + id));
			main.getConstructor().newInstance();
		}
		for (Class<?> subscriber : classes) {
			// Every annotated class is registered; Forge also filters by the annotation's modid
			// and by its value, the sides it runs on.
			Mod.EventBusSubscriber subscribe = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscribe != null) {
				(subscribe.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
		modBus.post(new RegisterEvent());
		for (String file : files) {
			String[] parts = file.split("/");
			// Only en_us lang files are read, whatever language is chosen, unlike the game.
			if (file.matches("assets/[^/]+/lang/en_us\\.json")) {
				Language.TEXTS.putAll(new Gson().<Map<String, String>>fromJson(json(file), new TypeToken<Map<String, String>>() { }.getType()));
			} else if (file.matches("data/[^/]+/recipes/[^/]+\\.json")) {
				JsonObject recipe = json(file);
				ResourceLocation id = new ResourceLocation(parts[1], parts[3].replace(".json", ""));
				// Recipes are read once here, with no check of forge:conditions; the game reads
				// them on every data reload.
				RecipeManager.RECIPES.add((Recipe<CraftingContainer>) ForgeRegistries.RECIPE_SERIALIZERS
						.get(new ResourceLocation(recipe.get("type").getAsString())).fromJson(id, recipe));
			}
		}
		for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.keySet()) {
			JsonObject sounds = json("assets/" + sound.m_135827_() + "/sounds.json");
			if (sounds == null || !sounds.has(sound.m_135815_())) {
				System.err.println("Missing sound for event: " + sound);
				continue;
			}
			for (JsonElement file : sounds.getAsJsonObject(sound.m_135815_()).getAsJsonArray("sounds")) {
				asset(new ResourceLocation(file.getAsString()), "sounds", ".ogg");
			}
		}
		modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
	}

	/** A JSON resource of the class path, or null when there is none. */
	@Nullable
	public static JsonObject json(String path) {
		try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
		} catch (IOException e) {
			throw new IllegalStateException(path, e);
		}
	}

	/** Names on standard error an asset file (a texture or a sound) that is missing, as the game logs it. */
	public static ResourceLocation asset(ResourceLocation id, String folder, String extension) {
		String path = "assets/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + extension;
		if (ModLoader.class.getClassLoader().getResource(path) == null) {
			System.err.println("Missing " + path);
		}
		return id;
	}
}
