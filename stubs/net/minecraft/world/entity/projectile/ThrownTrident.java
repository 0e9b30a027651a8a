// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A thrown trident; it keeps the thrown stack in its saved data under "Trident". */
public class ThrownTrident extends Entity {
	private ItemStack tridentItem;

	public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) {
		super(Registry.f_122826_.get(new ResourceLocation("trident")), level);
		tridentItem = stack.m_41777_();
		x = owner.x;
		y = owner.y + owner.eyeHeight - 0.1;
		z = owner.z;
	}

	public void m_7380_(CompoundTag tag) {
		tag.m_128365_("Trident", tridentItem.m_41739_(new CompoundTag()));
	}

	public void m_7378_(CompoundTag tag) {
		if (tag.contains("Trident")) {
			tridentItem = ItemStack.m_41712_(tag.m_128469_("Trident"));
		}
	}
}
