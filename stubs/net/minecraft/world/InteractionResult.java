// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world;

/**
 * This has only SUCCESS and PASS; the game also has CONSUME, CONSUME_PARTIAL and FAIL.
 */
public enum InteractionResult {
	SUCCESS, PASS
}
