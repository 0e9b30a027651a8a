/*
 * Coats eligible weapons with an oil and spends that coating in combat, keeping the kind,
 * remaining hits and maximum hits in a tag handled by OilStorage. A high-priority right-click
 * handler lets the oil item act when the weapon can take it. On the server, bonus scales hurt
 * damage by the oil's multiplier, and then damage, running last, applies the oil's effects and
 * spends one hit. A thrown trident's coating is read from, and written back to, the projectile's
 * saved data. Tooltips show the kind, the bonus text and the remaining hits over the maximum.
 */
package dev.ra.oils.forge;

import dev.ra.oils.core.OilAppearance;
import dev.ra.oils.core.OilRules;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Applies and consumes oil during combat. */
@Mod.EventBusSubscriber(modid = RAOils.ID)
public final class WeaponOils {
    public static final String KEY = "ra_oils_oil";

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void use(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack oil = player.m_21206_();
        // Only main-hand events go on, and only when the stack in oil holds an OilItem that the
        // weapon from m_21205_ accepts; otherwise the event is left untouched.
        if (event.getHand() != InteractionHand.MAIN_HAND || !(oil.m_41720_() instanceof OilItem)
                || !canApply(player.m_21205_(), (OilItem) oil.m_41720_())) {
            return;
        }
        ((OilItem) oil.m_41720_()).m_7203_(event.getLevel(), player, InteractionHand.OFF_HAND);
        // Cancelling with SUCCESS stops the held item's own right-click use, since the oil acted
        // instead.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    public static boolean supported(ItemStack stack) {
        // Swords, axes, tridents and anything in the ra_oils:oil_weapons tag qualify, subject to
        // the m_41619_ check and m_41613_ being exactly 1.
        return !stack.m_41619_() && stack.m_41613_() == 1 && (stack.m_41720_() instanceof SwordItem
                || stack.m_41720_() instanceof AxeItem || stack.m_41720_() instanceof TridentItem
                || stack.m_204117_(ItemTags.create(new ResourceLocation(RAOils.ID, "oil_weapons"))));
    }

    public static int hits(ItemStack stack) {
        return OilRules.clampHits(OilStorage.data(stack).m_128451_("hits"));
    }

    public static int maxHits(ItemStack stack) {
        int stored = OilStorage.data(stack).m_128451_("max_hits");
        // A non-positive stored maximum falls back to 20, and larger values are capped; stored 0
        // gives 20, stored 250000 gives 100000.
        return stored > 0 ? Math.min(100_000, stored) : 20;
    }

    public static String kind(ItemStack stack) { return OilStorage.data(stack).m_128461_("kind"); }

    public static boolean canApply(ItemStack weapon, OilItem oil) {
        // With HITS at 20, a weapon at 20 hits of the same oil is refused, one at 19 can be
        // refilled, and a different oil is always allowed.
        return supported(weapon) && (hits(weapon) < OilConfig.HITS.get()
                || !kind(weapon).equals(Registry.f_122827_.m_7981_(oil).toString()));
    }

    public static void apply(ItemStack weapon, OilItem oil) {
        // A fresh tag replaces any existing coating, so switching oils discards the old kind and
        // hits.
        CompoundTag data = new CompoundTag();
        data.m_128359_("kind", Registry.f_122827_.m_7981_(oil).toString());
        data.m_128405_("hits", OilConfig.HITS.get());
        data.m_128405_("max_hits", OilConfig.HITS.get());
        OilStorage.put(weapon, data);
    }

    public static void hit(ItemStack weapon) {
        int current = hits(weapon);
        if (current <= 0) {
            return;
        }
        // The last hit removes the coating rather than storing zero.
        if (current == 1) {
            OilStorage.remove(weapon);
        } else {
            CompoundTag data = OilStorage.data(weapon);
            data.m_128405_("hits", current - 1);
            OilStorage.put(weapon, data);
        }
    }

    private static ItemStack weapon(DamageSource source) {
        // A thrown trident's stack is rebuilt from the projectile's saved Trident tag, so changes
        // to it must be saved back, as damage does.
        if (source.m_7640_() instanceof ThrownTrident) {
            CompoundTag data = new CompoundTag();
            ((ThrownTrident) source.m_7640_()).m_7380_(data);
            return ItemStack.m_41712_(data.m_128469_("Trident"));
        }
        // Only a direct hit qualifies, where the same player is both the direct and the causing
        // entity and the message id is "player"; anything else yields the empty constant stack.
        if (source.m_7640_() instanceof Player && source.m_7640_() == source.m_7639_()
                && "player".equals(source.m_19385_())) {
            return ((Player) source.m_7639_()).m_21205_();
        }
        return ItemStack.f_41583_;
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void bonus(LivingHurtEvent event) {
        // Skipped when the level's f_46443_ flag is set or the damage is not positive.
        if (event.getEntity().f_19853_.f_46443_ || event.getAmount() <= 0) {
            return;
        }
        ItemStack weapon = weapon(event.getSource());
        if (hits(weapon) > 0) {
            // For example, 6 damage with a multiplier of 1.5 becomes 9.
            event.setAmount(event.getAmount() * OilEffects.multiplier(kind(weapon), event.getEntity()));
        }
    }

    /**
     * Running at LOWEST priority applies effects and spends the hit after other handlers have
     * adjusted the damage.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void damage(LivingDamageEvent event) {
        if (event.getEntity().f_19853_.f_46443_ || event.getAmount() <= 0) {
            return;
        }
        ItemStack weapon = weapon(event.getSource());
        if (hits(weapon) <= 0) {
            return;
        }
        OilEffects.apply(kind(weapon), event.getEntity());
        hit(weapon);
        // The trident stack from weapon is a rebuilt copy, so the decremented coating is written
        // into the projectile's Trident tag and reloaded; without this, the thrown trident keeps
        // its hits.
        if (event.getSource().m_7640_() instanceof ThrownTrident) {
            ThrownTrident trident = (ThrownTrident) event.getSource().m_7640_();
            CompoundTag data = new CompoundTag();
            trident.m_7380_(data);
            data.m_128365_("Trident", weapon.m_41739_(new CompoundTag()));
            trident.m_7378_(data);
        }
    }

    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event) {
        int remaining = hits(event.getItemStack());
        if (remaining == 0) {
            return;
        }
        ResourceLocation id = ResourceLocation.m_135820_(kind(event.getItemStack()));
        // A stored kind that does not parse into an id adds no lines.
        if (id == null) {
            return;
        }
        event.getToolTip().add(Component.m_237115_("item." + id.m_135827_() + "." + id.m_135815_())
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(OilAppearance.color(kind(event.getItemStack()))))));
        event.getToolTip().add(Component.m_237110_("coating_effect.ra_oils." + id.m_135815_(), OilConfig.bonusText(id.toString()))
                .m_130940_(ChatFormatting.GRAY));
        // The translation receives the remaining hits and maxHits as arguments, for example 12 and
        // 20.
        event.getToolTip().add(Component.m_237110_("tooltip.ra_oils.oil_hits", remaining, maxHits(event.getItemStack()))
                .m_130940_(ChatFormatting.GRAY));
    }
}
