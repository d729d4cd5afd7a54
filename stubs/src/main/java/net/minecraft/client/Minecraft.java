// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

/** The client: here only what the loaded renderers need. Made by the client loading; null before it. */
public class Minecraft {
	private static Minecraft instance;
	private final EntityModelSet entityModels;
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
	private final ItemColors itemColors;

	public Minecraft(EntityModelSet entityModels, EntityRenderDispatcher entityRenderDispatcher,
			BlockEntityRenderDispatcher blockEntityRenderDispatcher, ItemColors itemColors) {
		this.entityModels = entityModels;
		this.entityRenderDispatcher = entityRenderDispatcher;
		this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
		this.itemColors = itemColors;
		instance = this;
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return this.entityModels;
	}

	/** getEntityRenderDispatcher */
	public EntityRenderDispatcher m_91290_() {
		return this.entityRenderDispatcher;
	}

	/** getBlockEntityRenderDispatcher */
	public BlockEntityRenderDispatcher m_167982_() {
		return this.blockEntityRenderDispatcher;
	}

	public ItemColors getItemColors() {
		return this.itemColors;
	}
}
