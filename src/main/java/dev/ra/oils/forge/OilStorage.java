/*
 * Reads, writes and clears the oil data kept on an item stack under WeaponOils.KEY.
 */
package dev.ra.oils.forge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class OilStorage {
	public static CompoundTag data(ItemStack stack) {
		// A stack without a tag yields a new empty compound, and no tag is added to the stack.
		return stack.m_41782_() ? stack.m_41783_().m_128469_(WeaponOils.KEY).m_6426_() : new CompoundTag();
	}

	public static void put(ItemStack stack, CompoundTag data) {
		stack.m_41784_().m_128365_(WeaponOils.KEY, data);
	}

	public static void remove(ItemStack stack) {
		// Skips stacks with no tag, so removing oil never adds one.
		if (stack.m_41782_()) {
			stack.m_41783_().m_128473_(WeaponOils.KEY);
		}
	}
}
