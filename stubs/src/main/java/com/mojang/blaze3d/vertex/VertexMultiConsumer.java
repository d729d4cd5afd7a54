// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.blaze3d.vertex;

public class VertexMultiConsumer {
	/** create: one consumer that passes everything to both */
	public static VertexConsumer m_86168_(VertexConsumer first, VertexConsumer second) {
		return (part, pose, light, red, green, blue, alpha) -> {
			first.part(part, pose, light, red, green, blue, alpha);
			second.part(part, pose, light, red, green, blue, alpha);
		};
	}
}
