// Stand-in for Forge 43, not Forge itself: only what the ra_oils mod and its host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
