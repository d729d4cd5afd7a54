// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** The game's layer locations the stand-in's renderers bake. */
public class ModelLayers {
	public static final ModelLayerLocation BANNER = register("banner");
	public static final ModelLayerLocation BLAZE = register("blaze");
	public static final ModelLayerLocation CAT = register("cat");
	public static final ModelLayerLocation CREEPER = register("creeper");
	public static final ModelLayerLocation FOX = register("fox");
	public static final ModelLayerLocation HOGLIN = register("hoglin");
	public static final ModelLayerLocation PARROT = register("parrot");
	public static final ModelLayerLocation PIG = register("pig");
	public static final ModelLayerLocation PLAYER_OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "outer_armor");
	public static final ModelLayerLocation RABBIT = register("rabbit");
	public static final ModelLayerLocation STRIDER = register("strider");
	public static final ModelLayerLocation WOLF = register("wolf");

	/**
	 * Unlike the game, registering here only builds the location; it adds nothing to a set of
	 * known layers and never rejects a duplicate.
	 */
	private static ModelLayerLocation register(String path) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", path), "main");
	}
}
