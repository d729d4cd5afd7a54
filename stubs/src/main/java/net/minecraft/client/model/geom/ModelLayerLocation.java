// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Names one layer of one model; equal when model and layer are equal. */
public record ModelLayerLocation(ResourceLocation model, String layer) {
}
