/*
 * Abstract base renderer for illager mobs that draws them with IllagerHumanoidModel and stacks
 * custom head, elytra and humanoid armour layers, the armour using separate inner and outer
 * IllagerArmorModel instances. Before each render, m_7392_ calls setModelVisibilities. That method
 * works out main-hand and off-hand poses through getArmPose and writes them into the model's two
 * arm-pose fields according to the entity's m_5737_ arm. Only then does the superclass render.
 * ArmoredVindicator gets special handling in both pose methods.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public abstract class IllagerArmorRenderer<T extends AbstractIllager> extends MobRenderer<T, IllagerHumanoidModel<T>> {

	public IllagerArmorRenderer(EntityRendererProvider.Context context) {
		super(context, new IllagerHumanoidModel<>(context.m_174023_(ClientEvents.ILLAGER)), 0.5F);
		this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
		this.m_115326_(new ElytraLayer<>(this, context.m_174027_()));
		// Add armor layers
		this.m_115326_(new HumanoidArmorLayer<>(
				this,
				new IllagerArmorModel<>(context.m_174023_(ClientEvents.ILLAGER_INNER_LAYER_ARMOR)), // inner layer
				new IllagerArmorModel<>(context.m_174023_(ClientEvents.ILLAGER_OUTER_LAYER_ARMOR)), // outer layer
				context.m_266367_()));
	}

	@Override
	protected void m_7546_(T mobentity, PoseStack ms, float partialTicks) {
		// Applies the same 0.9375 factor on all three axes of the pose stack before the model is
		// drawn.
		float f = 0.9375F;
		ms.m_85841_(f, f, f);
	}

	@Override
	public void m_7392_(T entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
		// The single model instance belongs to this renderer and is reused for every entity it
		// draws. Poses are therefore written first, so the superclass call uses this entity's
		// poses rather than those left by the previous one.
		setModelVisibilities(entityIn);
		super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	protected void setModelVisibilities(T entityIn) {
		IllagerHumanoidModel<T> model = this.m_7200_();
		ItemStack mainHandItem = entityIn.m_21205_();
		ItemStack offhandItem = entityIn.m_21206_();
		boolean isRoyalGuard = entityIn instanceof ArmoredVindicator av && av.isRoyalGuard();
		boolean isAttacking = entityIn.m_6768_() == AbstractIllager.IllagerArmPose.ATTACKING;
		boolean isCrossed = entityIn.m_6768_() == AbstractIllager.IllagerArmPose.CROSSED;
		HumanoidModel.ArmPose offhandPose = this.getArmPose(entityIn, mainHandItem, offhandItem, InteractionHand.OFF_HAND);
		HumanoidModel.ArmPose mainHandPose;

		// A royal guard falls back to the normal pose logic only while attacking, while crossed,
		// or when m_41619_ is true for its main-hand stack. Otherwise its main hand is forced to
		// ITEM, whatever the item's use animation.
		if (isRoyalGuard) {
			if (isAttacking || isCrossed || mainHandItem.m_41619_()) {
				mainHandPose = this.getArmPose(entityIn, mainHandItem, offhandItem, InteractionHand.MAIN_HAND);
			} else {
				mainHandPose = HumanoidModel.ArmPose.ITEM;
			}
		} else {
			// Pillager or non-Royal Guard
			mainHandPose = this.getArmPose(entityIn, mainHandItem, offhandItem, InteractionHand.MAIN_HAND);
		}

		// For a RIGHT entity the main-hand pose goes into f_102816_. For any other arm the two
		// poses are swapped, so the off-hand pose lands there instead.
		if (entityIn.m_5737_() == HumanoidArm.RIGHT) {
			model.f_102816_ = mainHandPose;
			model.f_102815_ = offhandPose;
		} else {
			model.f_102816_ = offhandPose;
			model.f_102815_ = mainHandPose;
		}
	}

	/**
	 * Starts from EMPTY and, for a stack where m_41619_ is false, picks the pose from its UseAnim.
	 * BLOCK needs m_6117_ true with this hand as m_7655_. Crossbow charging needs this hand as
	 * m_7655_ and a positive m_21212_. A spyglass needs only a positive m_21212_.
	 */
	protected HumanoidModel.ArmPose getArmPose(T entityIn, ItemStack itemStackMain, ItemStack itemStackOff, InteractionHand handIn) {
		HumanoidModel.ArmPose armPose = HumanoidModel.ArmPose.EMPTY;
		ItemStack handStack = handIn == InteractionHand.MAIN_HAND ? itemStackMain : itemStackOff;
		if (!handStack.m_41619_()) {
			armPose = HumanoidModel.ArmPose.ITEM;
			UseAnim useAction = handStack.m_41780_();
			switch (useAction) {
				case BLOCK:
					if (entityIn.m_6117_() && entityIn.m_7655_() == handIn) {
						armPose = HumanoidModel.ArmPose.BLOCK;
					} else {
						armPose = HumanoidModel.ArmPose.ITEM;
					}

					break;
				case BOW:
					armPose = HumanoidModel.ArmPose.BOW_AND_ARROW;
					break;
				case SPEAR:
					armPose = HumanoidModel.ArmPose.THROW_SPEAR;
					break;
				case CROSSBOW:
					if (handIn == entityIn.m_7655_() && entityIn.m_21212_() > 0) {
						armPose = HumanoidModel.ArmPose.CROSSBOW_CHARGE;
					}

					break;
				case SPYGLASS:
					if (entityIn.m_21212_() > 0) {
						armPose = HumanoidModel.ArmPose.SPYGLASS;
					}
					break;
				default:
					// An ArmoredVindicator keeps the ITEM pose set above for items whose animation
					// has no case here. Other illagers drop back to EMPTY.
					if (!(entityIn instanceof ArmoredVindicator)) {
						armPose = HumanoidModel.ArmPose.EMPTY;
					}
			}
		}

		// Checked after the switch, so it overrides any pose chosen there, including
		// CROSSBOW_CHARGE. It applies whenever f_20911_ is false, this hand holds a CrossbowItem
		// and m_6117_ is false.
		if (!entityIn.f_20911_ && handStack.m_41720_() instanceof CrossbowItem && !entityIn.m_6117_()) {
			armPose = HumanoidModel.ArmPose.CROSSBOW_HOLD;
		}

		return armPose;
	}
}
