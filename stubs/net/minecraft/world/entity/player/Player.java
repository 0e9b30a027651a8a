// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** A survival player, with the game's ways of right-clicking, striking and throwing. */
public class Player extends LivingEntity {
	public final AbstractContainerMenu f_36096_ = new AbstractContainerMenu();
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	/** What the player's screen has shown: chat and action bar messages. */
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level) {
		super(Registry.f_122826_.get(new ResourceLocation("player")), level);
		eyeHeight = 1.62F;
	}

	public Abilities m_150110_() { return abilities; }
	public Inventory m_150109_() { return inventory; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

	/** A right-click in the air: each hand in turn, RightClickItem first, until one acts. */
	public void useItem() {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = m_21120_(hand);
			if (stack.m_41619_()) {
				continue;
			}
			PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
			if (MinecraftForge.EVENT_BUS.post(event)) {
				if (event.getCancellationResult() != InteractionResult.PASS) {
					return;
				}
				continue;
			}
			InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(f_19853_, this, hand);
			if (result.getResult() != InteractionResult.PASS) {
				m_21008_(hand, result.getObject());
				return;
			}
		}
	}

	/** A right-click with the main hand on a block; whether RightClickBlock's handlers took it. */
	public boolean useItemOn(BlockPos pos) {
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, InteractionHand.MAIN_HAND, pos));
	}

	/** A player's attack with the main-hand item. */
	public boolean attack(LivingEntity target, float amount) {
		return target.hurt(new DamageSource("player", this, this), amount);
	}

	/** Throws the main-hand stack as a trident that strikes the target; its stack then comes back to the hand. */
	public boolean throwTrident(LivingEntity target, float amount) {
		ThrownTrident trident = new ThrownTrident(f_19853_, this, m_21205_());
		boolean hurt = target.hurt(new DamageSource("trident", trident, this), amount);
		CompoundTag data = new CompoundTag();
		trident.m_7380_(data);
		m_21008_(InteractionHand.MAIN_HAND, ItemStack.m_41712_(data.m_128469_("Trident")));
		return hurt;
	}
}
