// Stand-in for Forge 43, not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private final BlockPos pos;
	private InteractionResult cancellationResult = InteractionResult.PASS;

	public PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public InteractionHand getHand() { return hand; }
	public BlockPos getPos() { return pos; }
	public ItemStack getItemStack() { return getEntity().m_21120_(hand); }
	public Level getLevel() { return getEntity().f_19853_; }
	public InteractionResult getCancellationResult() { return cancellationResult; }
	public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

	/** A right-click with an item in the air. */
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand, new BlockPos((int) Math.floor(player.x), (int) Math.floor(player.y), (int) Math.floor(player.z)));
		}
	}

	/** A right-click on a block; no handler of the stand-in denies the block's or the item's own use. */
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
			super(player, hand, pos);
		}

		/**
		 * Always DEFAULT here, like getUseItem; in Forge, handlers can set either to DENY or
		 * ALLOW.
		 */
		public Event.Result getUseBlock() { return Event.Result.DEFAULT; }
		public Event.Result getUseItem() { return Event.Result.DEFAULT; }
	}
}
