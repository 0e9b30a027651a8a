/*
 * Simulates oil dripping from coated weapons on the client: at the end of each client tick, nearby
 * players whose held weapon has WeaponOils hits above zero get per-hand countdowns, and when one
 * runs out a Drop particle is placed beside that hand. A Drop falls until its f_107218_ flag is
 * set, then replaces itself with a Landing that grows in place. Ticking does nothing until Setup
 * has cached the drop sprites, and landings are skipped without theirs.
 */
package dev.ra.oils.forge.client;

import dev.ra.oils.core.OilAppearance;
import dev.ra.oils.core.OilRules;
import dev.ra.oils.forge.OilConfig;
import dev.ra.oils.forge.OilParticles;
import dev.ra.oils.forge.RAOils;
import dev.ra.oils.forge.WeaponOils;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side discrete weapon drip simulation. */
@Mod.EventBusSubscriber(modid = RAOils.ID, value = Dist.CLIENT)
public final class OilDropClient {
    private static SpriteSet sprites;
    private static SpriteSet landingSprites;
    /**
     * Two countdowns per player, index 0 for the main hand and 1 for the off hand; weak keys let
     * unreferenced players drop out, and the map is emptied whenever the level or local player is
     * absent.
     */
    private static final Map<Player, int[]> waits = new WeakHashMap<>();

    @Mod.EventBusSubscriber(modid = RAOils.ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Setup {
        @SubscribeEvent
        public static void factories(RegisterParticleProvidersEvent event) {
            // Caches the sprite set because emit and Drop build particles directly; particles
            // spawned through the type itself always get the fixed colour 0xE4BC42.
            event.register(OilParticles.DROP, atlas -> {
                sprites = atlas;
                return (type, level, x, y, z, vx, vy, vz) -> new Drop(level, x, y, z, 0xE4BC42, atlas);
            });
            event.register(OilParticles.LANDING, atlas -> {
                landingSprites = atlas;
                return (type, level, x, y, z, vx, vy, vz) ->
                        new Landing(level, x, y, z, 0xE4BC42, atlas);
            });
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) { waits.clear(); return; }
        if (mc.m_91104_() || sprites == null || !OilConfig.PARTICLES.get()) return;
        if (mc.f_91066_.m_231929_().m_231551_() == ParticleStatus.MINIMAL) return;
        // The DECREASED setting doubles every new wait, so drips come about half as often.
        int intervalScale = mc.f_91066_.m_231929_().m_231551_() == ParticleStatus.DECREASED ? 2 : 1;

        for (Player player : mc.f_91073_.m_6907_()) {
            if (!player.m_6084_() || player.m_5833_() || player.m_20145_()
                    || player.m_20280_(mc.f_91074_) > 576) continue;
            // A random small starting count staggers the first drips of players first seen on the
            // same tick.
            int[] remaining = waits.computeIfAbsent(player, ignored -> new int[] {
                    mc.f_91073_.f_46441_.m_188503_(4), mc.f_91073_.f_46441_.m_188503_(4)});
            for (int hand = 0; hand < 2; hand++) {
                ItemStack weapon = hand == 0 ? player.m_21205_() : player.m_21206_();
                // Resetting to zero means that once the weapon is oiled again, the next tick takes
                // the count to -1, which is not above zero, so it drips at once.
                if (WeaponOils.hits(weapon) <= 0) { remaining[hand] = 0; continue; }
                // A count of 1 becomes 0 here, fails the test and falls through to reset and emit;
                // a count of 3 only decrements.
                if (--remaining[hand] > 0) continue;
                remaining[hand] = (OilRules.DRIP_MIN_TICKS
                        + mc.f_91073_.f_46441_.m_188503_(OilRules.DRIP_VARIATION_TICKS)) * intervalScale;
                // Position along the blade, from 0.10 to 0.90 as the random term goes from 0 to 1;
                // emit uses it to push the drop further out and higher.
                double along = 0.10 + 0.80 * mc.f_91073_.f_46441_.m_188500_();
                emit(mc, player, weapon, hand == 0, along);
            }
        }
    }

    private static void emit(Minecraft mc, Player player, ItemStack weapon, boolean main, double along) {
        if (WeaponOils.hits(weapon) <= 0) return;
        // Parsed as (arm is RIGHT) == main: a right-armed main hand or a left-armed off hand gives
        // side +1, anything else -1.
        boolean right = player.m_5737_() == HumanoidArm.RIGHT == main;
        double side = right ? 1.0 : -1.0;
        double jitter = (mc.f_91073_.f_46441_.m_188500_() - 0.5) * 0.035;
        Vec3 pos;
        // In first person the drip follows the view; otherwise it follows the body rotation.
        if (player == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_()) {
            Vec3 forward = player.m_20252_(1.0F);
            double yaw = Math.toRadians(player.m_146908_());
            // Horizontal vector at right angles to (-sin, 0, cos) of the same yaw, since their dot
            // product is zero; side picks which hand it points to.
            Vec3 lateral = new Vec3(-Math.cos(yaw), 0.0, -Math.sin(yaw));
            // With along 0.5 the drop sits 0.65 along the view, 0.34 sideways plus jitter of at
            // most 0.0175, and 0.18 below the start point.
            pos = player.m_20299_(1.0F).m_82549_(forward.m_82490_(0.45 + along * 0.40))
                    .m_82549_(lateral.m_82490_(side * (0.30 + along * 0.08) + jitter))
                    .m_82520_(0.0, -0.38 + along * 0.40, 0.0);
        } else {
            double yaw = Math.toRadians(player.f_20883_);
            Vec3 forward = new Vec3(-Math.sin(yaw), 0.0, Math.cos(yaw));
            Vec3 lateral = new Vec3(-Math.cos(yaw), 0.0, -Math.sin(yaw));
            // Base height is 0.70 when m_6047_ is true, else 0.95; with along 0.5 the drop then
            // moves 0.40 sideways, 0.425 forward and 0.15 up.
            pos = player.m_20182_().m_82520_(0.0, player.m_6047_() ? 0.70 : 0.95, 0.0)
                    .m_82549_(lateral.m_82490_(side * 0.40 + jitter))
                    .m_82549_(forward.m_82490_(0.15 + along * 0.55)).m_82520_(0.0, along * 0.30, 0.0);
        }
        int color = OilAppearance.color(WeaponOils.kind(weapon));
        if ("ra_oils:fire_oil".equals(WeaponOils.kind(weapon))) {
            // Fire oil ignores its table colour and picks one of two colours for each drop.
            color = mc.f_91073_.f_46441_.m_188499_() ? 0xFFD43B : 0xF04D22;
        }
        mc.f_91061_.m_107344_(new Drop(mc.f_91073_, pos.f_82479_, pos.f_82480_, pos.f_82481_, color, sprites));
    }

    private static final class Drop extends TextureSheetParticle {
        private final int oilColor;
        /**
         * Guards the handoff so each drop spawns at most one Landing.
         */
        private boolean landed;

        Drop(ClientLevel level, double x, double y, double z, int color, SpriteSet atlas) {
            super(level, x, y, z);
            oilColor = color;
            f_107215_ = 0.0;
            f_107216_ = -0.04;
            f_107217_ = 0.0;
            f_107663_ = 0.090F + f_107223_.m_188501_() * 0.040F;
            f_107226_ = 0.50F;
            f_107225_ = 24;
            m_107250_(0.08F, 0.08F);
            // Splits 0xRRGGBB into 0–1 channels; 0xE4BC42 gives 228/255 ≈ 0.894, 188/255 ≈ 0.737
            // and 66/255 ≈ 0.259.
            m_107253_((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
            m_108335_(atlas);
        }

        @Override
        public void m_5989_() {
            super.m_5989_();
            // Checked after the base tick so the flag reflects this tick's movement; the landing
            // is raised 0.025 above the drop, which is then removed.
            if (f_107218_ && !landed) {
                landed = true;
                if (landingSprites != null) {
                    Minecraft.m_91087_().f_91061_.m_107344_(new Landing(
                            f_107208_, f_107212_, f_107213_ + 0.025, f_107214_, oilColor, landingSprites));
                }
                m_107274_();
            }
        }

        @Override public ParticleRenderType m_7556_() { return ParticleRenderType.f_107430_; }
    }

    private static final class Landing extends TextureSheetParticle {
        private final float initialScale;

        Landing(ClientLevel level, double x, double y, double z, int color, SpriteSet atlas) {
            super(level, x, y, z);
            f_107215_ = 0.0;
            f_107216_ = 0.0;
            f_107217_ = 0.0;
            f_107226_ = 0.0F;
            initialScale = 0.110F + f_107223_.m_188501_() * 0.040F;
            f_107663_ = initialScale;
            f_107225_ = 12 + f_107223_.m_188503_(7);
            m_107253_((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
            m_108335_(atlas);
        }

        @Override
        public void m_5989_() {
            // Skips the base tick and only copies position fields, so nothing here moves the
            // landing.
            f_107209_ = f_107212_;
            f_107210_ = f_107213_;
            f_107211_ = f_107214_;
            if (++f_107224_ >= f_107225_) { m_107274_(); return; }
            // With lifetime 12 at age 6, progress 0.5 scales size by 1.225 and sets f_107230_ to
            // 0.5; size approaches 1.45 times its start.
            float progress = f_107224_ / (float) f_107225_;
            f_107663_ = initialScale * (1.0F + 0.45F * progress);
            f_107230_ = 1.0F - progress;
        }

        @Override
        public ParticleRenderType m_7556_() {
            return ParticleRenderType.f_107431_;
        }
    }

}
