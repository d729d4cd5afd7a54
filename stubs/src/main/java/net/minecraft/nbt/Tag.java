// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.nbt;

/** An NBT value that is a compound or a list; plain values live inside those two. */
public interface Tag {
	/** getId: 9 for a list, 10 for a compound */
	byte m_7060_();

	/** copy: a deep copy */
	Tag m_6426_();
}
