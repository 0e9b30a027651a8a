// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** A mob or player: health, effects, the two hands. */
public class LivingEntity extends Entity {
	public float f_20883_;
	public float health = 20.0F;
	public float lastHurt;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public MobType m_6336_() { return m_6095_().mobType; }
	public boolean m_6084_() { return health > 0.0F; }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

	public boolean m_7292_(MobEffectInstance effect) {
		// A new effect simply replaces the old one here; the game merges it into an effect that is
		// already running.
		effects.put(effect.effect(), effect);
		return true;
	}

	/** The game's hurt: LivingHurtEvent, then LivingDamageEvent with what came out of it, then the health. */
	public boolean hurt(DamageSource source, float amount) {
		// Unlike the game, no LivingAttackEvent, hurt cooldown, armour or absorption comes before
		// or between these events.
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) {
			return false;
		}
		LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
		if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0.0F) {
			return false;
		}
		lastHurt = damage.getAmount();
		health = Math.max(0.0F, health - lastHurt);
		return true;
	}
}
