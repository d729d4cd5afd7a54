// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The registered layer definitions; each bake makes a fresh part tree. */
public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
		// The game fills this on every resource reload; here it stays as constructed.
		this.roots = Map.copyOf(roots);
	}

	/** bakeLayer: fails for a location with no definition, as the game does */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = this.roots.get(location);
		if (definition == null) {
			throw new IllegalArgumentException("No model for layer " + location);
		}
		return definition.m_171564_();
	}
}
