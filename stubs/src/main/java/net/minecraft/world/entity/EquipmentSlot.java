// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND("mainhand"),
	OFFHAND("offhand"),
	FEET("feet"),
	LEGS("legs"),
	CHEST("chest"),
	HEAD("head");

	private final String name;

	EquipmentSlot(String name) {
		this.name = name;
	}

	public String m_20751_() { // getName
		return this.name;
	}
}
