// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent f_11770_ = new SoundEvent(new ResourceLocation("item.bottle.fill"));
}
