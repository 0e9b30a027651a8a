// Stand-in for Forge 43, not Forge itself: only what the ra_oils mod and its host call.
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
	private final TooltipFlag flags;

	public ItemTooltipEvent(ItemStack stack, @Nullable Player player, List<Component> lines, TooltipFlag flags) {
		super(player);
		this.stack = stack;
		this.lines = lines;
		this.flags = flags;
	}

	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return lines; }
	public TooltipFlag getFlags() { return flags; }
}
