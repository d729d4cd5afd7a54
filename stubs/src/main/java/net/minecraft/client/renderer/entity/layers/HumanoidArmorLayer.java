// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** Draws worn armor pieces (no trims in the stand-in), with Forge's model hook and default texture. */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	/** render: chest, legs, feet, head pieces, each on its model's parts for that slot */
	@Override
	@SuppressWarnings("unchecked")
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
			ItemStack stack = entity.m_6844_(slot);
			if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot) {
				continue;
			}
			boolean inner = slot == EquipmentSlot.LEGS;
			HumanoidModel<T> model = (HumanoidModel<T>) IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, inner ? this.innerModel : this.outerModel);
			// The game poses and hides parts on the default model before Forge's hook; here the
			// hook's result is posed instead, and it must be a HumanoidModel.
			this.m_117386_().m_102872_(model);
			model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = slot == EquipmentSlot.HEAD;
			model.f_102810_.f_104207_ = slot == EquipmentSlot.CHEST || inner;
			model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = slot == EquipmentSlot.CHEST;
			model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = inner || slot == EquipmentSlot.FEET;
			// Forge's default texture: "<namespace>:textures/models/armor/<name>_layer_<1|2>[_overlay].png"
			String name = armor.m_40401_().m_6082_();
			int colon = name.indexOf(':');
			// Forge's item texture hook is skipped here.
			String texture = name.substring(0, colon + 1) + "textures/models/armor/" + name.substring(colon + 1) + "_layer_" + (inner ? 2 : 1);
			int color = armor instanceof DyeableLeatherItem dyeable ? dyeable.m_41121_(stack) : -1;
			if (color != -1) {
				draw(model, poseStack, buffer, RenderType.m_110431_(new ResourceLocation(texture + ".png")), light, color);
				texture += "_overlay";
			}
			draw(model, poseStack, buffer, RenderType.m_110431_(new ResourceLocation(texture + ".png")), light, -1);
			if (stack.m_41790_()) {
				draw(model, poseStack, buffer, RenderType.m_110484_(), light, -1);
			}
		}
	}

	private void draw(HumanoidModel<T> model, PoseStack poseStack, MultiBufferSource buffer, RenderType type, int light, int color) {
		model.m_7695_(poseStack, buffer.m_6299_(type), light, OverlayTexture.f_118083_, (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
	}
}
