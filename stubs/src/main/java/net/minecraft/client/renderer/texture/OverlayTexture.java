// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.texture;

/** Packs the white-flash (u) and hurt-red (v) overlay coordinates. */
public class OverlayTexture {
	public static final int f_118083_ = m_118093_(0, 10);

	/** u */
	public static int m_118088_(float whiteOverlay) {
		return (int) (whiteOverlay * 15.0F);
	}

	/** v */
	public static int m_118096_(boolean hurt) {
		return hurt ? 3 : 10;
	}

	/** pack */
	public static int m_118093_(int u, int v) {
		return u | v << 16;
	}
}
