/*
 * Crafting recipe that puts an oil on a weapon. inputs scans the grid once, and both matches and
 * assemble rely on it, so the same rules decide whether the recipe applies and what it produces.
 * assemble copies the weapon and passes the copy to WeaponOils.apply with the oil, and
 * getRemainingItems puts whatever OilItem.spent returns back into each oil slot.
 */
package dev.ra.oils.forge;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraft.world.level.Level;

public class ApplyOilRecipe extends CustomRecipe {
	public static final SimpleRecipeSerializer<ApplyOilRecipe> SERIALIZER = new SimpleRecipeSerializer<>(ApplyOilRecipe::new);

	public ApplyOilRecipe(ResourceLocation id) {
		super(id);
	}

	/**
	 * Returns {weapon, oil} or null. The first oil stack becomes the oil and the first supported
	 * stack becomes the weapon. Any further stack that fits neither open role makes the grid fail
	 * at once. The final check leaves it to WeaponOils.canApply to accept or refuse the pair,
	 * including a grid where no weapon stack was found.
	 */
	private ItemStack[] inputs(CraftingContainer inv) {
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack oil = ItemStack.f_41583_;

		for (int i = 0; i < inv.m_6643_(); i++) {
			ItemStack stack = inv.m_8020_(i);
			if (stack.m_41619_()) {
				continue;
			}

			if (stack.m_41720_() instanceof OilItem && oil.m_41619_()) {
				oil = stack;
			} else if (WeaponOils.supported(stack) && weapon.m_41619_()) {
				weapon = stack;
			} else {
				return null;
			}
		}
		return !oil.m_41619_() && WeaponOils.canApply(weapon, (OilItem) oil.m_41720_()) ? new ItemStack[] { weapon, oil } : null;
	}

	@Override
	public boolean matches(CraftingContainer inv, Level world) {
		return inputs(inv) != null;
	}

	@Override
	public ItemStack assemble(CraftingContainer inv) {
		ItemStack[] input = inputs(inv);
		if (input == null) {
			return ItemStack.f_41583_;
		}

		ItemStack result = input[0].m_41777_();
		WeaponOils.apply(result, (OilItem) input[1].m_41720_());
		return result;
	}

	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingContainer inv) {
		// Every slot starts at the fill value, and only oil slots get a leftover, so nothing is
		// returned for the weapon's slot.
		NonNullList<ItemStack> remaining = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
		for (int i = 0; i < remaining.size(); i++) {
			if (inv.m_8020_(i).m_41720_() instanceof OilItem) {
				remaining.set(i, OilItem.spent(inv.m_8020_(i)));
			}
		}
		return remaining;
	}

	@Override
	public boolean m_8004_(int width, int height) {
		// One slot is needed for the weapon and one for the oil, so a 1x2 grid gives 2 and passes,
		// while a 1x1 grid fails.
		return width * height >= 2;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return SERIALIZER;
	}
}
