// Stand-in for Forge 43, not Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus once the mods are constructed, for them to fill the registries. */
public class RegisterEvent extends Event {
}
