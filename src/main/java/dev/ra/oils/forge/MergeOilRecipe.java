/*
 * Implements a crafting recipe that pours two or more partly used bottles of the same oil into one
 * bottle. matches, assemble and getRemainingItems each rebuild the result through merged, so every
 * call checks the grid the same way and no state is kept between calls. merged sums the remaining
 * uses of the inputs into one bottle capped at USES_PER_BOTTLE. getRemainingItems then hands any
 * uses above that cap back to the grid as refilled bottles.
 */
package dev.ra.oils.forge;

import dev.ra.oils.core.OilRules;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraft.world.level.Level;

public final class MergeOilRecipe extends CustomRecipe {
	public static final SimpleRecipeSerializer<MergeOilRecipe> SERIALIZER =
			new SimpleRecipeSerializer<>(MergeOilRecipe::new);

	public MergeOilRecipe(ResourceLocation id) {
		super(id);
	}

	/**
	 * Returns the stack's tag data without its "Damage" entry, or an empty tag when the stack has
	 * none, so two bottles that differ only in use count still compare equal.
	 */
	private static CompoundTag metadata(ItemStack stack) {
		CompoundTag tag = stack.m_41782_() ? stack.m_41783_().m_6426_() : new CompoundTag();
		tag.m_128473_("Damage");
		return tag;
	}

	private ItemStack merged(CraftingContainer inventory) {
		ItemStack first = ItemStack.f_41583_;
		int bottles = 0;
		int uses = 0;
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (stack.m_41619_()) {
				continue;
			}
			// A single stack that is not one oil bottle with the standard use maximum and a used
			// value of 1 or 2 rejects the whole grid.
			if (!(stack.m_41720_() instanceof OilItem) || stack.m_41613_() != 1 || stack.m_41776_() != OilRules.USES_PER_BOTTLE
					|| stack.m_41773_() < 1 || stack.m_41773_() > 2) {
				return ItemStack.f_41583_;
			}
			if (first.m_41619_()) {
				first = stack;
			} else if (stack.m_41720_() != first.m_41720_() || !metadata(stack).equals(metadata(first))) {
				return ItemStack.f_41583_;
			}
			bottles++;
			uses += OilRules.remainingUses(stack.m_41773_());
		}
		// A single bottle has nothing to merge with, so the recipe needs at least two.
		if (bottles < 2) {
			return ItemStack.f_41583_;
		}
		ItemStack result = first.m_41777_();
		result.m_41764_(1);
		// Caps the summed uses, so the result never holds more than one full bottle.
		result.m_41721_(OilRules.USES_PER_BOTTLE - Math.min(OilRules.USES_PER_BOTTLE, uses));
		return result;
	}

	@Override
	public boolean matches(CraftingContainer inventory, Level world) {
		return !merged(inventory).m_41619_();
	}

	@Override
	public ItemStack assemble(CraftingContainer inventory) {
		return merged(inventory);
	}

	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingContainer inventory) {
		NonNullList<ItemStack> remaining = NonNullList.m_122780_(inventory.m_6643_(), ItemStack.f_41583_);
		ItemStack result = merged(inventory);
		if (result.m_41619_()) {
			return remaining;
		}

		// Excess starts at minus the result's remaining uses and then adds each input's; for
		// example, inputs worth 2 and 2 and a result worth 3 leave an excess of 1.
		int excess = -OilRules.remainingUses(result.m_41773_());
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) {
				excess += OilRules.remainingUses(stack.m_41773_());
			}
		}

		// Leftover uses refill the first occupied slots, at most USES_PER_BOTTLE each, and later
		// slots keep the empty entry, so they are consumed.
		for (int i = 0; i < inventory.m_6643_() && excess > 0; i++) {
			ItemStack source = inventory.m_8020_(i);
			if (!source.m_41619_()) {
				int uses = Math.min(OilRules.USES_PER_BOTTLE, excess);
				ItemStack rest = source.m_41777_();
				rest.m_41764_(1);
				rest.m_41721_(OilRules.USES_PER_BOTTLE - uses);
				remaining.set(i, rest);
				excess -= uses;
			}
		}
		return remaining;
	}

	@Override
	public boolean m_8004_(int width, int height) {
		return width * height >= 2;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return SERIALIZER;
	}
}
