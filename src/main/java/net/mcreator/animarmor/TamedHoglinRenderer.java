/*
 * Draws tamed hoglins on the client. The base body takes one of four textures, chosen from the
 * variant number, and is scaled by the hoglin's growth. Seven render layers registered in the
 * constructor then draw grease, a saddle, armor, a skull, dye markings, a banner and a lava
 * launcher on top. The layers learn what to draw from OwnableHoglin, BannerAttachment or the
 * equipment slots, and each one skips invisible hoglins. The saddle, armor, skull and launcher
 * layers copy the base model's properties into their own model before drawing. The banner and
 * launcher layers push and pop the pose stack so their offsets stay out of the layers after them.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.animarmor.client.model.Modellava_launcher;
import net.minecraft.client.model.HoglinModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HoglinRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

public class TamedHoglinRenderer extends HoglinRenderer {
	/**
	 * Lives in the vanilla namespace, so it points at the game's own hoglin texture; the other
	 * three body textures come from the animarmor namespace.
	 */
	private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("textures/entity/hoglin/hoglin.png");
	private static final ResourceLocation RED_TEXTURE = new ResourceLocation("animarmor:textures/entities/hoglin_red.png");
	private static final ResourceLocation PURPLE_TEXTURE = new ResourceLocation("animarmor:textures/entities/hoglin_purple.png");
	private static final ResourceLocation REDDER_TEXTURE = new ResourceLocation("animarmor:textures/entities/hoglin_redder.png");
	private static final ResourceLocation SADDLE_TEXTURE = new ResourceLocation("animarmor:textures/entities/hoglin_saddle.png");

	public TamedHoglinRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Layers are drawn in the order they are added, so grease goes first and the lava launcher
		// last, each over what came before.
		this.m_115326_(new GreaseLayer(this));
		this.m_115326_(new SaddleLayer(this, context.m_174027_()));
		this.m_115326_(new HogArmorLayer(this, context.m_174027_()));
		this.m_115326_(new SkullLayer(this, context.m_174027_()));
		this.m_115326_(new DyeLayer(this));
		this.m_115326_(new BannerLayer(this));
		this.m_115326_(new LavaLauncherLayer(this, context.m_174027_()));
	}

	/**
	 * Variants 2, 3 and 4 get the three recoloured textures. Any other variant, such as 0 or 1,
	 * and any hoglin that is not an OwnableHoglin fall back to the vanilla texture.
	 */
	public ResourceLocation m_5478_(Hoglin hoglin) {
		if (hoglin instanceof OwnableHoglin ownable) {
			switch (ownable.getVariant()) {
				case 2 -> {return RED_TEXTURE;}
				case 3 -> {return PURPLE_TEXTURE;}
				case 4 -> {return REDDER_TEXTURE;}
				default -> {return DEFAULT_TEXTURE;}
			}
		}
		return DEFAULT_TEXTURE;
	}

	/**
	 * Tame OwnableHoglins are scaled by their growth scale, and all others stay at 1.0. The shadow
	 * radius follows the scale, so a growth scale of 0.5 gives a half-size model and a shadow of
	 * 0.7 × 0.5 = 0.35.
	 */
	protected void scale(Hoglin hoglin, PoseStack poseStack, float partialTicks) {
		float scale = 1.0F;

		if (hoglin instanceof OwnableHoglin ownable && ownable.isTame()) {
			scale = ownable.getGrowthScale();
		}

		poseStack.m_85841_(scale, scale, scale);
		this.f_114477_ = 0.7F * scale;
	}

	protected void m_7546_(Hoglin entity, PoseStack stack, float partialTicks) {
		// Hands the vanilla hook on to the hoglin scale method.
		this.scale(entity, stack, partialTicks);
	}

	/**
	 * Draws the banner held by a BannerAttachment hoglin by building a throwaway banner block
	 * entity each frame and passing it to the game's block entity renderer, so the patterns come
	 * out as on a placed banner.
	 */
	public class BannerLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		public BannerLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent) {
			super(parent);
		}

		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Hoglin hoglin, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			if (hoglin instanceof BannerAttachment attachment) {
				ItemStack banner = attachment.getBannerItem();
				// Empty stacks and non-banner items are skipped, because the block state below is
				// derived from the item's banner block.
				if (!banner.m_41619_() && banner.m_41720_() instanceof BannerItem && !hoglin.m_20145_()) {
					poseStack.m_85836_();

					poseStack.m_85837_(0.0, 0.375, 0.0);

					Level level = hoglin.m_9236_();
					// Light is sampled at the hoglin's block position instead of using
					// packedLight; without a level, a fixed packed value is used.
					int light = (level != null) ? LevelRenderer.m_109541_(level, hoglin.m_20183_()) : 15728880;

					poseStack.m_85836_();

					// The offset and the 180-degree rotation place the banner on the body. The two
					// pops at the end must match the two pushes, or later layers would inherit
					// this transform.
					poseStack.m_252880_(-0.5F, -0.25F, 1.2F);

					poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));

					BannerBlockEntity bannerEntity = new BannerBlockEntity(BlockPos.f_121853_,
							net.minecraft.world.level.block.BannerBlock.m_49814_(banner.m_41720_()).m_49966_());

					// The temporary entity gets the hoglin's level, then loads its data from the
					// held stack, so each frame reflects the current item.
					bannerEntity.m_142339_(level);

					bannerEntity.m_58489_(banner, bannerEntity.m_155044_());

					var bannerRenderer = net.minecraft.client.Minecraft.m_91087_().m_167982_()
							.m_112265_(bannerEntity);

					// The dispatcher can return null; nothing is drawn then, but both poses are
					// still popped.
					if (bannerRenderer != null) {
						bannerRenderer.m_6922_(bannerEntity, partialTicks, poseStack, buffer, light,
								net.minecraft.client.renderer.texture.OverlayTexture.f_118083_);
					}

					poseStack.m_85849_();
					poseStack.m_85849_();
				}
			}
		}
	}

	/**
	 * Tints a markings texture over the parent model with the tame hoglin's dye colour.
	 */
	public static class DyeLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private static final ResourceLocation MARKINGS_TEXTURE = new ResourceLocation("animarmor:textures/entities/hoglin_markings.png");

		public DyeLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent) {
			super(parent);
		}

		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, Hoglin hoglin, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			if (!(hoglin instanceof OwnableHoglin ownable)) return;

			if (ownable.isTame() && !hoglin.m_20145_()) {
				int color = ownable.getDyeColor();

				// 16777215 unpacks to r = g = b = 255, which is an untinted pass, and both it and
				// 0 skip the layer. An example of the unpacking: 0xFF8000 gives r = 1.0, g =
				// 128/255 ≈ 0.50 and b = 0.0.
				if (color != 16777215 && color != 0) {
					float r = (float)(color >> 16 & 0xFF) / 255.0F;
					float g = (float)(color >> 8 & 0xFF) / 255.0F;
					float b = (float)(color & 0xFF) / 255.0F;

					VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(MARKINGS_TEXTURE));
					int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);

					// Draws with the parent model itself, so the pose set by the main render is
					// reused without copying.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light, overlay, r, g, b, 1.0F);
				}
			}
		}
	}

	/**
	 * Overlays a grease texture whose opacity rises with the tame hoglin's grease level.
	 */
	public class GreaseLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private static final ResourceLocation GREASE_TEXTURE =
				new ResourceLocation("animarmor:textures/entities/creamed_hog.png");

		public GreaseLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent) {
			super(parent);
		}

		@Override
		public void m_6494_(PoseStack poseStack,
							MultiBufferSource buffer,
							int packedLight,
							Hoglin hoglin,
							float limbSwing,
							float limbSwingAmount,
							float partialTicks,
							float ageInTicks,
							float netHeadYaw,
							float headPitch) {

			if (!(hoglin instanceof OwnableHoglin ownable)) return;

			if (ownable.isTame()
					&& ownable.getGreaseLevel() > 0
					&& !hoglin.m_20145_()) {

				VertexConsumer vertexConsumer =
						buffer.m_6299_(RenderType.m_110473_(GREASE_TEXTURE));
				// Level 1 gives alpha 1/3 ≈ 0.33, and level 3 gives 1.0, fully opaque; level 0 was
				// already excluded above.
				float greaseAlpha = ownable.getGreaseLevel() / 3.0F;
				// This fixed packed light replaces packedLight, so the grease does not follow the
				// hoglin's surrounding light.
				int fullbright = 0x00F000F0;
				int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);

				this.m_117386_().m_7695_(
						poseStack,
						vertexConsumer,
						fullbright,
						overlay,
						1.0F,
						1.0F,
						1.0F,
						greaseAlpha
				);
			}
		}
	}

	/**
	 * Draws the saddle texture on a model baked from ClientEvents.HOGLIN_SADDLE_LAYER, only when
	 * the main-hand stack is the item Items.f_42450_.
	 */
	public static class SaddleLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private final HoglinArmorModel<Hoglin> model;

		public SaddleLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent, EntityModelSet models) {
			super(parent);
			// Baked once per renderer and reused every frame.
			this.model = new HoglinArmorModel<>(models.m_171103_(ClientEvents.HOGLIN_SADDLE_LAYER));
		}

		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, Hoglin hoglin, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			ItemStack saddleStack = hoglin.m_6844_(EquipmentSlot.MAINHAND);
			if (!saddleStack.m_41619_() && saddleStack.m_150930_(Items.f_42450_) && !hoglin.m_20145_()) {
				// The parent's properties are copied, then the prepare and animate steps run on
				// this model, so the saddle moves with the body.
				this.m_117386_().m_102624_(this.model);
				this.model.m_6839_(hoglin, limbSwing, limbSwingAmount, partialTicks);
				this.model.m_6973_(hoglin, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

				VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TamedHoglinRenderer.SADDLE_TEXTURE));
				int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);

				this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
			}
		}
	}

	/**
	 * Draws the HogArmorItem worn in the chest slot with the item's own texture, plus a tinted
	 * second pass when the item is also a DyeableLeatherItem.
	 */
	public static class HogArmorLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private final HoglinArmorModel<Hoglin> model;

		public HogArmorLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent, EntityModelSet models) {
			super(parent);
			this.model = new HoglinArmorModel<>(models.m_171103_(ClientEvents.HOGLIN_ARMOR_LAYER));
		}

		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, Hoglin hoglin, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			ItemStack armorStack = hoglin.m_6844_(EquipmentSlot.CHEST);
			if (!armorStack.m_41619_() && armorStack.m_41720_() instanceof HogArmorItem hogArmor && !hoglin.m_20145_()) {
				this.m_117386_().m_102624_(this.model);
				this.model.m_6839_(hoglin, limbSwing, limbSwingAmount, partialTicks);
				this.model.m_6973_(hoglin, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

				ResourceLocation armorTex = hogArmor.getTexture();

				VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(armorTex));
				int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);
				this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

				// The base pass above is drawn white. This second pass draws the overlay texture
				// on the same model, tinted by the stack's colour unpacked into 0–1 channels; for
				// example, 0x3366FF gives r = 0.2, g = 0.4 and b = 1.0.
				if (armorStack.m_41720_() instanceof DyeableLeatherItem dyeable) {
					int color = dyeable.m_41121_(armorStack);
					float r = (float)(color >> 16 & 255) / 255.0F;
					float g = (float)(color >> 8 & 255) / 255.0F;
					float b = (float)(color & 255) / 255.0F;

					ResourceLocation overlayTex =
							new ResourceLocation("animarmor:textures/entities/leather_hoglin_armor_overlay.png");
					VertexConsumer overlayConsumer = buffer.m_6299_(RenderType.m_110458_(overlayTex));
					this.model.m_7695_(poseStack, overlayConsumer, light, overlay, r, g, b, 1.0F);
				}
			}
		}
	}

	/**
	 * Draws the skull texture on a model baked from ClientEvents.HOGLIN_SKULL_LAYER whenever the
	 * OwnableHoglin's skull stack is non-empty. Any item counts, and tameness is not checked.
	 */
	public static class SkullLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private static final ResourceLocation SKULL_TEXTURE = new ResourceLocation("animarmor:textures/entities/hog_skull.png");
		private final HoglinArmorModel<Hoglin> model;

		public SkullLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent, EntityModelSet models) {
			super(parent);
			this.model = new HoglinArmorModel<>(models.m_171103_(ClientEvents.HOGLIN_SKULL_LAYER));
		}

		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, Hoglin hoglin, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			if (hoglin instanceof OwnableHoglin ownable) {
				ItemStack skullStack = ownable.getSkullItem();
				if (!skullStack.m_41619_() && !hoglin.m_20145_()) {
					this.m_117386_().m_102624_(this.model);
					this.model.m_6839_(hoglin, limbSwing, limbSwingAmount, partialTicks);
					this.model.m_6973_(hoglin, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

					VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(SKULL_TEXTURE));
					int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);
					this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		}
	}

	/**
	 * Draws the lava launcher model, baked from Modellava_launcher.LAYER_LOCATION, when the
	 * OwnableHoglin's launcher flag is set.
	 */
	public static class LavaLauncherLayer extends RenderLayer<Hoglin, HoglinModel<Hoglin>> {
		private static final ResourceLocation LAVA_LAUNCHER_TEXTURE =
				new ResourceLocation("animarmor:textures/entities/lava_launcher.png");

		private final Modellava_launcher<Hoglin> model;

		public LavaLauncherLayer(RenderLayerParent<Hoglin, HoglinModel<Hoglin>> parent,
								 EntityModelSet models) {
			super(parent);
			ModelPart baked = models.m_171103_(Modellava_launcher.LAYER_LOCATION);
			this.model = new Modellava_launcher<>(baked);
		}

		@Override
		public void m_6494_(PoseStack poseStack,
							MultiBufferSource buffer,
							int light,
							Hoglin hoglin,
							float limbSwing,
							float limbSwingAmount,
							float partialTicks,
							float ageInTicks,
							float netHeadYaw,
							float headPitch) {

			// Invisibility is checked first, before the type test, so an invisible hoglin never
			// touches the pose stack here.
			if (hoglin.m_20145_()) return;

			if (hoglin instanceof OwnableHoglin ownable &&
					ownable.getLavaLauncher()) {

				poseStack.m_85836_();

				// Shifts the model down 1.5 units inside its own push and pop. Only the animate
				// step runs on this model, after the parent's properties are copied.
				poseStack.m_252880_(0.0F, -1.5F, 0.0F);

				this.m_117386_().m_102624_(this.model);
				this.model.m_6973_(hoglin, limbSwing, limbSwingAmount,
						ageInTicks, netHeadYaw, headPitch);
				VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(LAVA_LAUNCHER_TEXTURE));
				int overlay = LivingEntityRenderer.m_115338_(hoglin, 0.0F);
				this.model.m_7695_(poseStack, vc, light, overlay,
						1f, 1f, 1f, 1f);

				poseStack.m_85849_();
			}
		}
	}
}
