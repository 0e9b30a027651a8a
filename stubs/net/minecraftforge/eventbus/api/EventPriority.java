// Stand-in for Forge 43, not Forge itself: only what the ra_oils mod and its host call.
package net.minecraftforge.eventbus.api;

/** Handlers are called from HIGHEST to LOWEST. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
