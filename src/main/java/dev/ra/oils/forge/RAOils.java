/*
 * Declares the mod entry point for the "ra_oils" namespace, which queues its items, recipe
 * serializers, sound and particle types in deferred registers and hands those registers to the mod
 * event bus. The static block fills the registers when the class initialises, before the
 * constructor runs, so every entry is queued by the time the constructor attaches the registers;
 * the constructor then calls OilConfig.register.
 */
package dev.ra.oils.forge;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(RAOils.ID)
public final class RAOils {
    /**
     * Namespace for every registry name below, so entries appear as ra_oils:<name>, such as
     * ra_oils:fire_oil.
     */
    public static final String ID = "ra_oils";

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    private static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ID);
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);
    private static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, ID);

    static {
        ITEMS.register("plain_oil", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
        // Ten oil kinds, each registered as <kind>_oil with its own OilItem; renaming a kind
        // changes its registry name.
        for (String kind : new String[]{"poison", "undead", "arthropods", "animals", "sea", "universal", "fire",
                "frost", "weakness", "wither"}) {
            ITEMS.register(kind + "_oil", OilItem::new);
        }
        RECIPES.register("apply_oil", () -> ApplyOilRecipe.SERIALIZER);
        RECIPES.register("merge_oil", () -> MergeOilRecipe.SERIALIZER);
        SOUNDS.register("oil_apply", () -> OilSounds.APPLY);
        PARTICLES.register("oil_drop", () -> OilParticles.DROP);
        PARTICLES.register("oil_landing", () -> OilParticles.LANDING);
    }

    public RAOils() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        RECIPES.register(bus);
        SOUNDS.register(bus);
        PARTICLES.register(bus);
        OilConfig.register();
    }
}
