// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The renderers for block entities; the stand-in has the banner's, looked up by class. */
public class BlockEntityRenderDispatcher {
	private final Map<Class<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	public BlockEntityRenderDispatcher(EntityModelSet models) {
		this.renderers.put(BannerBlockEntity.class, new BannerRenderer(models));
	}

	/** getRenderer: null when there is none for this block entity */
	@Nullable
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
		return (BlockEntityRenderer<E>) this.renderers.get(blockEntity.getClass());
	}
}
