/*
 * Defines the oil bottle item, which loses one use each time it is used from the off hand on a
 * weapon or left behind in a crafting grid. Both paths go through spent, which builds the bottle
 * that remains after one use. WeaponOils checks and applies the oil to the weapon, and only the
 * server side changes the stack, plays the sound and shows the message.
 */
package dev.ra.oils.forge;

import dev.ra.oils.core.OilRules;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

// Counts its used applications in the damage field (max damage 3), so the durability bar
// shows the remaining uses. Enchanting and repairing are disabled.
public class OilItem extends Item {
	public OilItem() {
		// The maximum is USES_PER_BOTTLE, the same value MergeOilRecipe requires before it merges
		// bottles.
		super(new Properties().m_41491_(CreativeModeTab.f_40753_).m_41503_(OilRules.USES_PER_BOTTLE).setNoRepair());
	}

	public static ItemStack spent(ItemStack input) {
		// The use that would bring the count up to the maximum empties the bottle. With a maximum
		// of 3, for example, a bottle at 2 returns the empty stack, while one at 1 becomes a
		// single copy at 2.
		if (input.m_41773_() + 1 >= input.m_41776_()) {
			return ItemStack.f_41583_;
		}
		ItemStack result = input.m_41777_();
		result.m_41764_(1);
		result.m_41721_(input.m_41773_() + 1);
		return result;
	}

	/**
	 * Every crafting use leaves the bottle one use further along through spent, or leaves nothing
	 * on its last use.
	 */
	@Override public boolean hasCraftingRemainingItem(ItemStack stack) { return true; }
	@Override public ItemStack getCraftingRemainingItem(ItemStack stack) { return spent(stack); }
	@Override public boolean m_8120_(ItemStack stack) { return false; }
	@Override public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return false; }
	@Override public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return false; }
	@Override public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> lines, TooltipFlag flag) {
		// Shows the remaining uses first, then an effect line keyed by the item's registry path
		// with the configured bonus text for its full id, then the apply hint.
		lines.add(Component.m_237110_("tooltip.ra_oils.oil_uses", OilRules.remainingUses(stack.m_41773_()))
				.m_130940_(ChatFormatting.GRAY));
		lines.add(Component.m_237110_("effect.ra_oils." + Registry.f_122827_.m_7981_(this).m_135815_(),
				OilConfig.bonusText(Registry.f_122827_.m_7981_(this).toString()))
				.m_130940_(ChatFormatting.GRAY));
		lines.add(Component.m_237115_("tooltip.ra_oils.oil_apply").m_130940_(ChatFormatting.DARK_GRAY));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack oil = player.m_21120_(hand);
		// Only the off hand works, and only when WeaponOils accepts this oil for the item from
		// m_21205_; otherwise the stack comes back unchanged with the m_19098_ result.
		if (hand != InteractionHand.OFF_HAND || !WeaponOils.canApply(player.m_21205_(), this)) {
			return InteractionResultHolder.m_19098_(oil);
		}
		// The client skips the changes but still returns the result below, so both sides report
		// the same outcome.
		if (!world.f_46443_) {
			WeaponOils.apply(player.m_21205_(), this);
			player.m_21008_(hand, spent(oil));
			OilSounds.play(player);
			player.m_5661_(Component.m_237110_("message.ra_oils.oiled", OilConfig.HITS.get()), true);
		}
		// Reads the hand again, so the server returns the spent bottle and not the original stack.
		return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}
}
