// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.blockentity;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The renderers for block entities; the stand-in has the banner's. */
public class BlockEntityRenderDispatcher {
	private final BannerRenderer banner;

	public BlockEntityRenderDispatcher(EntityModelSet models) {
		this.banner = new BannerRenderer(models);
	}

	/** getRenderer: null when there is none for this block entity */
	@Nullable
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
		// Only banners have one here; the game maps every type.
		return blockEntity instanceof BannerBlockEntity ? (BlockEntityRenderer<E>) this.banner : null;
	}
}
