// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How geometry is drawn: the kind (its name) and the texture it samples. */
public record RenderType(String name, ResourceLocation texture) {
	private static final ResourceLocation ENCHANTED_GLINT_ENTITY = new ResourceLocation("textures/misc/enchanted_glint_entity.png");

	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) {
		// Equal by value here; the game memoizes one instance per texture.
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/** entityTranslucent */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	/** armorCutoutNoCull */
	public static RenderType m_110431_(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", texture);
	}

	/** entityGlint */
	public static RenderType m_110496_() {
		return new RenderType("entity_glint", ENCHANTED_GLINT_ENTITY);
	}

	/** armorEntityGlint */
	public static RenderType m_110484_() {
		return new RenderType("armor_entity_glint", ENCHANTED_GLINT_ENTITY);
	}
}
