/*
 * Checks on the client side that the mod's armor render layers are attached and draw what they
 * should. It covers dyed leather tints, the enchantment glint, nothing drawn for an empty or wrong
 * chest item, and every registered layer definition baking into geometry. render sends an entity
 * through its real renderer into a recording buffer. textures reduces the recorded draws to
 * distinct file names in first-drawn order, and most assertions compare against that list.
 * ClientRenderersTest reuses these static helpers.
 */
package net.mcreator.animarmor;

import static net.mcreator.animarmor.ClientEvents.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.animarmor.client.model.Modellava_launcher;
import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.client.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.Draw;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientLayersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Renders at zero yaw, zero partial tick and packed light 0 into a new recording buffer, and
	 * returns every captured draw in order.
	 */
	static List<Draw> render(LivingEntity entity) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		renderer(entity).m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffer, 0);
		return buffer.draws;
	}

	/**
	 * Finds the renderer through the dispatcher. The unchecked cast relies on every entity used
	 * here having a living-entity renderer.
	 */
	@SuppressWarnings("unchecked")
	static <T extends LivingEntity> LivingEntityRenderer<T, ?> renderer(T entity) {
		return (LivingEntityRenderer<T, ?>) Minecraft.m_91087_().m_91290_().m_114382_(entity);
	}

	/**
	 * Keeps only the file name of each draw's texture, so a path ending in /wolf/wolf.png becomes
	 * wolf.png, then drops repeats and keeps first-seen order.
	 */
	static List<String> textures(List<Draw> draws) {
		return draws.stream().map(d -> d.type().texture().m_135815_().replaceAll(".*/", "")).distinct().toList();
	}

	@Test
	void tamedWolfDrawsDyedLeatherArmorWithTintedOverlay() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		level.m_7967_(player);
		Wolf wolf = new Wolf(f_20499_, level);
		wolf.m_21828_(player);
		ItemStack armor = new ItemStack(AnimarmorModItems.LEATHER_WOLF_ARMOR.get());
		((DyeableLeatherItem) armor.m_41720_()).m_41115_(armor, 0xFF0000);
		player.m_21008_(MAIN_HAND, armor);
		// Using the armor in hand on the tamed wolf puts it on.
		wolf.m_6096_(player, MAIN_HAND);

		List<Draw> draws = render(wolf);
		assertEquals(List.of("wolf.png", "leather_dog_armor.png", "leather_dog_armor_overlay.png"), textures(draws));
		// Only overlay draws carry the dye and must come out as (1, 0, 0); the body and the base
		// armor stay white at (1, 1, 1).
		for (Draw d : draws) {
			boolean overlay = d.type().texture().m_135815_().endsWith("overlay.png");
			assertEquals(List.of(1.0F, overlay ? 0.0F : 1.0F, overlay ? 0.0F : 1.0F), List.of(d.red(), d.green(), d.blue()));
		}
	}

	/**
	 * Bakes a layer from the client's model set, wraps it in the model, and renders it with light
	 * 0, overlay 0 and opaque white. It fails, naming the location, if the definition recorded no
	 * draw.
	 */
	static void bakes(ModelLayerLocation location, Function<ModelPart, ? extends Model> model) {
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		model.apply(Minecraft.m_91087_().m_167973_().m_171103_(location)).m_7695_(new PoseStack(), buffer.m_6299_(null), 0, 0, 1, 1, 1, 1);
		assertFalse(buffer.draws.isEmpty(), location.toString());
	}

	/**
	 * Covers each layer location referenced from ClientEvents, plus the lava launcher model, each
	 * paired with the model class that draws it.
	 */
	@Test
	void everyRegisteredLayerDefinitionBakesIntoItsModel() {
		bakes(HOGLIN_SADDLE_LAYER, HoglinArmorModel::new);
		bakes(HOGLIN_ARMOR_LAYER, HoglinArmorModel::new);
		bakes(HOGLIN_SKULL_LAYER, HoglinArmorModel::new);
		bakes(ILLAGER, IllagerHumanoidModel::new);
		bakes(ILLAGER_INNER_LAYER_ARMOR, IllagerArmorModel::new);
		bakes(ILLAGER_OUTER_LAYER_ARMOR, IllagerArmorModel::new);
		bakes(VILLAGER, VillagerHumanoidModel::new);
		bakes(VILLAGER_INNER_LAYER_ARMOR, VillagerArmorModel::new);
		bakes(VILLAGER_OUTER_LAYER_ARMOR, VillagerArmorModel::new);
		bakes(CAT_ARMOR_LAYER, CatModel::new);
		bakes(WOLF_ARMOR_LAYER, WolfModel::new);
		bakes(PARROT_ARMOR_LAYER, ParrotModel::new);
		bakes(RABBIT_ARMOR_LAYER, RabbitModel::new);
		bakes(FOX_ARMOR_LAYER, FoxModel::new);
		bakes(PIG_ARMOR_LAYER, PigModel::new);
		bakes(STRIDER_ARMOR_LAYER, StriderModel::new);
		bakes(BLAZE_ARMOR_LAYER, BlazeModel::new);
		bakes(Modellava_launcher.LAYER_LOCATION, Modellava_launcher::new);
	}

	@Test
	void enchantedArmorAlsoDrawsTheGlint() {
		Cat cat = new Cat(f_20553_, new ServerLevel());
		ItemStack armor = new ItemStack(AnimarmorModItems.IRON_CAT_ARMOR.get());
		// One empty compound in the Enchantments list is enough for the stack to count as
		// enchanted, without naming any enchantment.
		ListTag enchantments = new ListTag();
		enchantments.add(new CompoundTag());
		armor.m_41784_().m_128365_("Enchantments", enchantments);
		cat.m_8061_(EquipmentSlot.CHEST, armor);
		List<Draw> draws = render(cat);
		// Because distinct keeps first occurrences, the glint texture is listed before
		// iron_cat_armor.png, so a glint draw comes before the first armor draw.
		assertEquals(List.of("tabby.png", "enchanted_glint_entity.png", "iron_cat_armor.png"), textures(draws));
		// The glint must cover exactly the armor's parts, in the same order. Glint texture paths
		// do not contain "armor", so the two filters do not overlap.
		assertEquals(draws.stream().filter(d -> d.type().name().equals("entity_glint")).map(Draw::part).toList(),
				draws.stream().filter(d -> d.type().texture().m_135815_().contains("armor")).map(Draw::part).toList());
	}

	@Test
	void nothingIsDrawnForAnEmptyOrForeignChestItem() {
		Wolf wolf = new Wolf(f_20499_, new ServerLevel());
		// A bare wolf's textures are the baseline, and that baseline must be a single entry, the
		// wolf itself.
		List<String> bare = textures(render(wolf));
		// A plain vanilla item in the chest slot, and then another animal's armor, must both leave
		// the output equal to the baseline.
		wolf.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42450_));
		assertEquals(bare, textures(render(wolf)));
		wolf.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimarmorModItems.IRON_CAT_ARMOR.get()));
		assertEquals(bare, textures(render(wolf)));
		assertEquals(1, bare.size());
	}

	@Test
	void eachArmorLayerIsAddedToItsAnimalsRenderer() {
		// Each renderer must hold exactly one layer, of the given class, so the mod's layer is
		// added once and no other layer is present.
		Map<EntityType<?>, Class<?>> layers = Map.of(f_20499_, WolfArmorLayerRenderer.class, f_20553_, CatArmorLayerRenderer.class,
				f_20508_, BirdArmorLayerRenderer.class, f_20517_, RabbitArmorLayerRenderer.class, f_20452_, FoxArmorLayerRenderer.class,
				f_20510_, PigArmorLayerRenderer.class, f_20482_, StriderArmorLayerRenderer.class, f_20551_, BlazeArmorLayerRenderer.class,
				f_20558_, CreeperArmorLayer.class);
		// The entity type's name is used as the failure message, so a failure shows which renderer
		// was wrong.
		layers.forEach((type, layer) -> assertEquals(List.of(layer),
				((LivingEntityRenderer<?, ?>) Minecraft.m_91087_().m_91290_().renderers.get(type)).layers.stream().map(Object::getClass).toList(), type.toString()));
	}
}
