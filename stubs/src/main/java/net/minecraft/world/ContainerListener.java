// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

/** Told when a SimpleContainer changes. */
public interface ContainerListener {
	/** containerChanged */
	void m_5757_(Container container);
}
