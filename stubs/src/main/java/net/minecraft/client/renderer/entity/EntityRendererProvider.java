// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	/** create */
	EntityRenderer<T> m_174009_(Context context);

	/** What a renderer is built from. */
	class Context {
		private final EntityModelSet modelSet;
		/**
		 * The game's context receives the client's shared model manager, item-in-hand renderer and
		 * resource manager; here each context makes its own empty ones.
		 */
		private final ModelManager modelManager = new ModelManager();
		private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
		private final ResourceManager resourceManager = new ResourceManager() {
		};

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		/** bakeLayer */
		public ModelPart m_174023_(ModelLayerLocation location) {
			return this.modelSet.m_171103_(location);
		}

		/** getModelSet */
		public EntityModelSet m_174027_() {
			return this.modelSet;
		}

		/** getItemInHandRenderer */
		public ItemInHandRenderer m_234598_() {
			return this.itemInHandRenderer;
		}

		/** getModelManager */
		public ModelManager m_266367_() {
			return this.modelManager;
		}

		/** getResourceManager */
		public ResourceManager m_174026_() {
			return this.resourceManager;
		}
	}
}
