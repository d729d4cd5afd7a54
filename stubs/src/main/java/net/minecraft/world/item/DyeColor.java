// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

/** The dye colours named here, with the game's texture diffuse colours. */
public enum DyeColor {
	WHITE(16383998), YELLOW(16701501), BLUE(3949738), RED(11546150);

	private final float[] textureDiffuseColors;

	DyeColor(int rgb) {
		this.textureDiffuseColors = new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
	}

	/** getTextureDiffuseColors: red, green, blue from 0 to 1 */
	public float[] m_41068_() {
		return textureDiffuseColors;
	}
}
