/*
 * Lets a player wash the oil off a weapon by right-clicking the cauldron block Blocks.f_152476_
 * while its level is above zero. The handler runs at the lowest priority and backs off when
 * another handler has denied the block or item use. It then cancels the click on both sides and
 * makes the changes on the server only.
 */
package dev.ra.oils.forge;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RAOils.ID)
public final class OilWashing {
	public static boolean canWash(ItemStack weapon, BlockState state) {
		// Needs a level above zero and a supported weapon that still has hits, so weapons without
		// oil never drain the cauldron.
		return state.m_60713_(Blocks.f_152476_)
				&& state.m_61143_(LayeredCauldronBlock.f_153514_) > 0
				&& WeaponOils.supported(weapon)
				&& WeaponOils.hits(weapon) > 0;
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void useCauldron(PlayerInteractEvent.RightClickBlock e) {
		// Also requires the player ability flag f_35938_ and the level's m_7966_ check for this
		// position.
		if (e.getUseBlock() == Event.Result.DENY || e.getUseItem() == Event.Result.DENY
				|| !e.getEntity().m_150110_().f_35938_ || !e.getLevel().m_7966_(e.getEntity(), e.getPos())) {
			return;
		}
		BlockState state = e.getLevel().m_8055_(e.getPos());
		if (!canWash(e.getItemStack(), state)) {
			return;
		}
		// Canceling with SUCCESS on both client and server stops the normal block and item use
		// from running and keeps the two sides in step.
		e.setCanceled(true);
		e.setCancellationResult(InteractionResult.SUCCESS);
		if (e.getLevel().f_46443_) {
			return;
		}
		// Clears the oil data from the held weapon first, then passes the cauldron state to
		// LayeredCauldronBlock.m_153559_ and calls m_6596_ and m_38946_ on the player's inventory
		// and container.
		OilStorage.remove(e.getItemStack());
		LayeredCauldronBlock.m_153559_(state, e.getLevel(), e.getPos());
		e.getEntity().m_150109_().m_6596_();
		e.getEntity().f_36096_.m_38946_();
		e.getLevel().m_5594_(null, e.getPos(), SoundEvents.f_11770_, SoundSource.BLOCKS, 0.8F, 1.0F);
	}
}
