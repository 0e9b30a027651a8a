// Stand-in for Forge 43, not Forge.
package net.minecraftforge.eventbus.api;

/** Handlers are called from HIGHEST to LOWEST. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
