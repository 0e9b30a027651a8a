// Stand-in for Forge 43, not Forge.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	@Nullable private final Player player;

	public PlayerEvent(@Nullable Player player) { this.player = player; }

	public Player getEntity() { return player; }

	/** Posted when a player takes a crafting result, before the grid is emptied. */
	public static class ItemCraftedEvent extends PlayerEvent {
		private final ItemStack crafting;
		private final Container inventory;

		public ItemCraftedEvent(Player player, ItemStack crafting, Container inventory) {
			super(player);
			this.crafting = crafting;
			this.inventory = inventory;
		}

		public ItemStack getCrafting() { return crafting; }
		public Container getInventory() { return inventory; }
	}
}
