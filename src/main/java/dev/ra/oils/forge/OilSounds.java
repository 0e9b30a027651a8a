/*
 * Plays the oil application sound, both for off-hand use and for crafting an oiled weapon. crafted
 * plays it only when the result holds its full count of hits and the grid held exactly one
 * matching oil and one supported weapon, so merges and other recipes make no sound.
 */
package dev.ra.oils.forge;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RAOils.ID)
public final class OilSounds {
	public static final SoundEvent APPLY = new SoundEvent(
			new ResourceLocation(RAOils.ID, "oil_apply"));

	public static void play(Player player) {
		// The sound plays from the server only, and only when OilConfig enables it.
		if (!player.f_19853_.f_46443_ && OilConfig.SOUND.get()) {
			player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
					APPLY, SoundSource.PLAYERS, 0.8F, 1.0F);
		}
	}

	@SubscribeEvent
	public static void crafted(PlayerEvent.ItemCraftedEvent event) {
		if (event.getEntity().f_19853_.f_46443_
				|| WeaponOils.hits(event.getCrafting()) != WeaponOils.maxHits(event.getCrafting())) {
			return;
		}
		int oils = 0;
		int weapons = 0;
		for (int i = 0; i < event.getInventory().m_6643_(); i++) {
			ItemStack stack = event.getInventory().m_8020_(i);
			if (stack.m_41619_()) {
				continue;
			}
			// An oil counts only when its id matches the oil kind stored on the result; any other
			// item that is not a supported weapon ends the check without sound.
			if (stack.m_41720_() instanceof OilItem
					&& Registry.f_122827_.m_7981_(stack.m_41720_()).toString()
							.equals(WeaponOils.kind(event.getCrafting()))) {
				oils++;
			} else if (WeaponOils.supported(stack)) {
				weapons++;
			} else {
				return;
			}
		}
		if (oils == 1 && weapons == 1) {
			play(event.getEntity());
		}
	}
}
