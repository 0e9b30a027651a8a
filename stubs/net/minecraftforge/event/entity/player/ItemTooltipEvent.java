// Stand-in for Forge 43, not Forge.
package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<Component> lines;

	/**
	 * Drops flags; Forge's event keeps them for getFlags.
	 */
	public ItemTooltipEvent(ItemStack stack, @Nullable Player player, List<Component> lines, TooltipFlag flags) {
		super(player);
		this.stack = stack;
		this.lines = lines;
	}

	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return lines; }
}
