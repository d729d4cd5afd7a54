// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<ModelPart.Cube> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;

	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs: for the cubes added after it */
	public CubeListBuilder m_171514_(int u, int v) {
		this.xTexOffs = u;
		this.yTexOffs = v;
		return this;
	}

	/** addBox */
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
		this.cubes.add(new ModelPart.Cube(this.xTexOffs, this.yTexOffs, x - grow.growX, y - grow.growY, z - grow.growZ,
				x + width + grow.growX, y + height + grow.growY, z + depth + grow.growZ));
		return this;
	}

	/** getCubes */
	public List<ModelPart.Cube> m_171557_() {
		return List.copyOf(this.cubes);
	}
}
