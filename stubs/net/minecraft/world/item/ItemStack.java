// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/** An item, a count and a tag; the damage value lives in the tag under "Damage", as in the game. */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	@Nullable private final Item item;
	private int count;
	@Nullable private CompoundTag tag;

	public ItemStack(@Nullable Item item, int count) {
		this.item = item;
		this.count = count;
		if (item != null && item.maxDamage > 0) {
			m_41721_(m_41773_());
		}
	}

	public ItemStack(Item item) { this(item, 1); }

	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41613_() { return count; }
	public void m_41764_(int count) { this.count = count; }
	/**
	 * An empty stack gives null here, where the game's getItem returns air.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); }
	@Nullable public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	public int m_41776_() { return item == null ? 0 : item.maxDamage; }
	public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && Registry.f_122827_.is(tag, item); }

	public ItemStack m_41777_() {
		if (m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public CompoundTag m_41739_(CompoundTag saved) {
		saved.m_128359_("id", String.valueOf(Registry.f_122827_.m_7981_(item)));
		saved.m_128405_("Count", count);
		if (tag != null) {
			saved.m_128365_("tag", tag.m_6426_());
		}
		return saved;
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		ResourceLocation id = ResourceLocation.m_135820_(saved.m_128461_("id"));
		ItemStack stack = new ItemStack(id == null ? null : Registry.f_122827_.get(id), saved.m_128451_("Count"));
		if (saved.contains("tag")) {
			stack.tag = saved.m_128469_("tag").m_6426_();
		}
		return stack;
	}

	/** The game's tooltip: the item's name, its own lines, then those of ItemTooltipEvent. */
	public List<Component> getTooltipLines(@Nullable Player player) {
		// The game's first line is the hover name in its rarity colour, and enchantment, attribute
		// and other lines follow the item's own; this stub adds neither.
		ResourceLocation id = Registry.f_122827_.m_7981_(item);
		List<Component> lines = new ArrayList<>(List.of(Component.m_237115_("item." + id.m_135827_() + "." + id.m_135815_())));
		item.m_7373_(this, player == null ? null : player.f_19853_, lines, TooltipFlag.NORMAL);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, TooltipFlag.NORMAL));
		return lines;
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : count + " " + Registry.f_122827_.m_7981_(item) + (tag == null ? "" : " " + tag);
	}
}
