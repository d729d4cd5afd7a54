// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Matrix4f;

public interface MultiBufferSource {
	/** getBuffer */
	VertexConsumer m_6299_(RenderType type);

	/** A buffer source that keeps every model part drawn into it, in order, with its render type. */
	class BufferSource implements MultiBufferSource {
		public final List<Draw> draws = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			// Records each part, where the game's buffer source fills vertex buffers.
			return (part, pose, light, red, green, blue, alpha) ->
					this.draws.add(new Draw(type, part, new Matrix4f(pose), light, red, green, blue, alpha));
		}
	}

	record Draw(RenderType type, ModelPart part, Matrix4f pose, int light, float red, float green, float blue, float alpha) {
	}
}
