// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

/**
 * The game also has CONSUME_PARTIAL and FAIL.
 */
public enum InteractionResult {
	SUCCESS,
	CONSUME,
	PASS;

	public boolean m_19077_() { // consumesAction
		return this == SUCCESS || this == CONSUME;
	}

	public static InteractionResult m_19078_(boolean isClientSide) { // sidedSuccess
		return isClientSide ? SUCCESS : CONSUME;
	}
}
