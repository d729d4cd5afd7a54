// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Matrix4f;

/**
 * Where drawn geometry goes. The game writes vertices; the stand-in is told once per drawn model
 * part (one with cubes), with the transform, light and colour it was drawn with.
 */
public interface VertexConsumer {
	void part(ModelPart part, Matrix4f pose, int light, float red, float green, float blue, float alpha);
}
