/*
 * Renders hoglins, illagers, villagers and a creeper through their client renderers and checks
 * what the mod changes. That covers hoglin gear layers, tint and glow, growth scale and shadow,
 * illager arm poses and sizes, armor drawn on each piece's own model, and villager folded arms and
 * baby shadow. It builds on ClientLayersTest's render, renderer and textures. Model poses and the
 * shadow field are read from whatever the latest render left, so each check follows a render call.
 */
package net.mcreator.animarmor;

import static net.mcreator.animarmor.ClientLayersTest.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.animarmor.client.model.*;
import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.renderer.MultiBufferSource.Draw;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.structure.structures.WoodlandMansionPieces;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Returns the x scale of the draw's pose matrix; the tests read it from an entity's first
	 * draw.
	 */
	static float scale(Draw draw) {
		return draw.pose().getScale(new Vector3f()).x;
	}

	/**
	 * Reads EntityRenderer's private shadow radius through reflection; it holds whatever the
	 * latest render set.
	 */
	static float shadow(LivingEntity entity) throws Exception {
		var field = EntityRenderer.class.getDeclaredField("f_114477_");
		field.setAccessible(true);
		return field.getFloat(renderer(entity));
	}

	/**
	 * Creates a player and a hoglin tamed to that player, then uses each given stack on the hoglin
	 * in argument order.
	 */
	static Hoglin tamedHoglin(ServerLevel level, ItemStack... gear) {
		Player player = HoglinTamingTest.player(level, "Steve");
		Hoglin hoglin = HoglinTamingTest.tamed(level, player);
		for (ItemStack stack : gear)
			HoglinGearTest.use(hoglin, player, stack);
		return hoglin;
	}

	@Test
	void tamedHoglinDrawsVariantGreaseSaddleAndDyedArmor() {
		ItemStack armor = new ItemStack(AnimarmorModItems.LEATHER_HOG_ARMOR.get());
		((DyeableLeatherItem) armor.m_41720_()).m_41115_(armor, 0x0000FF);
		ItemStack grease = new ItemStack(Items.f_42542_, 3);
		// The same three-item stack is used three times, then the vanilla item and the armor.
		// Variant 3, set afterwards, draws as hoglin_purple.png.
		Hoglin hoglin = tamedHoglin(new ServerLevel(), grease, grease, grease, new ItemStack(Items.f_42450_), armor);
		((OwnableHoglin) hoglin).setVariant(3);

		List<Draw> draws = render(hoglin);
		assertEquals(List.of("hoglin_purple.png", "creamed_hog.png", "hoglin_saddle.png", "leather_hoglin_armor.png", "leather_hoglin_armor_overlay.png"), textures(draws));
		// Only the creamed layer is drawn at full brightness, packed light 0xF000F0; every other
		// draw keeps the light 0 passed to render. Only the overlay is tinted, and alpha stays 1
		// on every draw.
		for (Draw d : draws) {
			String texture = d.type().texture().m_135815_();
			assertEquals(texture.contains("creamed") ? 0xF000F0 : 0, d.light());
			assertEquals(texture.contains("overlay") ? List.of(0.0F, 0.0F, 1.0F, 1.0F) : List.of(1.0F, 1.0F, 1.0F, 1.0F),
					List.of(d.red(), d.green(), d.blue(), d.alpha()), texture);
		}
	}

	@Test
	void hoglinScaleFollowsGrowthOnlyWhenTamed() throws Exception {
		ServerLevel level = new ServerLevel();
		Hoglin wild = new Hoglin(f_20456_, level);
		((OwnableHoglin) wild).setGrowthScale(1.2F);
		// A wild hoglin ignores its growth scale: it renders at 1.0 with the usual 0.7 shadow.
		assertEquals(1.0F, scale(render(wild).get(0)), 1.0E-5F);
		assertEquals(0.7F, shadow(wild), 1.0E-5F);
		Hoglin tamed = tamedHoglin(level);
		((OwnableHoglin) tamed).setGrowthScale(1.2F);
		assertEquals(1.2F, scale(render(tamed).get(0)), 1.0E-5F);
		// Once tamed, growth 1.2 scales the shadow too: 0.7 × 1.2 = 0.84.
		assertEquals(0.84F, shadow(tamed), 1.0E-5F);
	}

	@Test
	void invisibleHoglinDrawsNoLayer() {
		ServerLevel level = new ServerLevel();
		Hoglin hoglin = tamedHoglin(level, new ItemStack(Items.f_42542_), new ItemStack(Items.f_42450_),
				new ItemStack(AnimarmorModItems.LEATHER_HOG_ARMOR.get()), new ItemStack(Items.f_42660_));
		((OwnableHoglin) hoglin).setDyeColor(0x336699);
		((OwnableHoglin) hoglin).setLavaLauncher(true);
		((OwnableHoglin) hoglin).setSkullItem(new ItemStack(AnimarmorModItems.HOG_SKULL.get()));
		// With gear, dye, lava launcher and skull, nine distinct textures are drawn. Turning
		// invisible must then remove every draw, the body included, and not just the gear layers.
		assertEquals(9, textures(render(hoglin)).size());
		hoglin.m_6842_(true);
		assertEquals(List.of(), render(hoglin));
	}

	@Test
	void illagerArmPosesFollowHeldItemsAndRoyalGuardsDrawLarger() {
		ServerLevel level = new ServerLevel();
		Pillager pillager = new Pillager(f_20513_, level);
		pillager.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(new CrossbowItem(new Item.Properties())));
		// A pillager draws at 0.9375, the illager render scale.
		assertEquals(0.9375F, scale(render(pillager).get(0)), 1.0E-5F);
		// The model is fetched once; each render updates that same instance, so its arm poses show
		// the latest render.
		var model = (IllagerHumanoidModel<?>) renderer(pillager).m_7200_();
		assertEquals(ArmPose.CROSSBOW_HOLD, model.f_102816_);
		// Starting to use the crossbow moves the right arm from holding to charging.
		pillager.m_6672_(MAIN_HAND);
		render(pillager);
		assertEquals(ArmPose.CROSSBOW_CHARGE, model.f_102816_);

		Vindicator guard = new Vindicator(f_20493_, level);
		((ArmoredVindicator) guard).setRoyalGuard(true);
		guard.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(new AxeItem(new Item.Properties())));
		guard.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		// A royal guard is drawn 1.1 times larger: 0.9375 × 1.1 = 1.03125.
		assertEquals(1.03125F, scale(render(guard).get(0)), 1.0E-5F);
		var guardModel = (IllagerHumanoidModel<?>) renderer(guard).m_7200_();
		// Both arms show ITEM while idle; using the off-hand item switches the left arm to BLOCK.
		assertEquals(List.of(ArmPose.ITEM, ArmPose.ITEM), List.of(guardModel.f_102816_, guardModel.f_102815_));
		guard.m_6672_(OFF_HAND);
		render(guard);
		assertEquals(List.of(ArmPose.ITEM, ArmPose.BLOCK), List.of(guardModel.f_102816_, guardModel.f_102815_));
	}

	@Test
	void illagerArmorIsDrawnOnEachPiecesOwnModel() throws Exception {
		ServerLevel level = new ServerLevel();
		// Handles a mansion piece's Warrior marker with a fixed seed, so the spawn is repeatable;
		// the vindicator it adds is the level's first entity.
		new WoodlandMansionPieces.WoodlandMansionPiece().m_213704_("Warrior", new BlockPos(0, 64, 0), level, RandomSource.m_216335_(11964), null);
		List<Draw> armor = armor((Vindicator) level.entities.get(0));
		// Every armor draw must use the royal guard material's worn texture.
		armor.forEach(d -> assertEquals(new ResourceLocation("animarmor:textures/models/armor/royal_guard_layer_1.png"), d.type().texture()));
		// Chestplate (body, arms), boots (legs), helmet (head, no hat)
		var cubes = ModelPart.class.getDeclaredField("cubes");
		cubes.setAccessible(true);
		ModelPart chest = bake(Modelroyal_guard_chestplate.LAYER_LOCATION), boots = bake(Modelroyal_guard_boots.LAYER_LOCATION);
		List<ModelPart> parts = List.of(chest.m_171324_("body"), chest.m_171324_("right_arm"), chest.m_171324_("left_arm"),
				boots.m_171324_("right_leg"), boots.m_171324_("left_leg"), bake(Modelroyal_guard_helmet.LAYER_LOCATION).m_171324_("head"));
		// There are six draws. Each draw's cube list, read through the private cubes field, must
		// equal that of the matching baked part, so the geometry comes from the piece's own model.
		assertEquals(6, armor.size());
		for (int i = 0; i < 6; i++)
			assertEquals(cubes.get(parts.get(i)), cubes.get(armor.get(i).part()));

		// Helmets on a plain pillager and a plain vindicator each use the texture of their own
		// material, PILLAGER or VINDICATOR.
		Pillager pillager = new Pillager(f_20513_, level);
		pillager.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimarmorModItems.PILLAGER_HELMET.get()));
		Vindicator vindicator = new Vindicator(f_20493_, level);
		vindicator.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimarmorModItems.VINDICATOR_HELMET.get()));
		// One part each: the helmet model has no hat.
		assertEquals(List.of(new ResourceLocation("animarmor:textures/models/armor/pillager_layer_1.png")), armor(pillager).stream().map(d -> d.type().texture()).toList());
		assertEquals(List.of(new ResourceLocation("animarmor:textures/models/armor/vindicator_layer_1.png")), armor(vindicator).stream().map(d -> d.type().texture()).toList());
	}

	/**
	 * Keeps only draws whose render type name starts with "armor", which leaves out the body and
	 * the other layers.
	 */
	static List<Draw> armor(LivingEntity entity) {
		return render(entity).stream().filter(d -> d.type().name().startsWith("armor")).toList();
	}

	/**
	 * Bakes a layer's root part from the client's model set.
	 */
	static ModelPart bake(ModelLayerLocation location) {
		return Minecraft.m_91087_().m_167973_().m_171103_(location);
	}

	@Test
	void villagerShowsFoldedArmsAndBabyShadow() throws Exception {
		Villager villager = new Villager(f_20492_, new ServerLevel());
		var parts = render(villager).stream().map(Draw::part).toList();
		var model = (VillagerHumanoidModel<?>) renderer(villager).m_7200_();
		// The folded arms part must be drawn, and neither of the two separate arm parts.
		assertTrue(parts.contains(model.arms) && !parts.contains(model.f_102811_) && !parts.contains(model.f_102812_));
		// An adult villager's shadow is 0.5. After it is made a baby, a render is needed before
		// the field drops to half, 0.25.
		assertEquals(0.5F, shadow(villager));
		villager.m_6863_(true);
		render(villager);
		assertEquals(0.25F, shadow(villager));
	}

	@Test
	void creeperDrawsItsHelmet() {
		Creeper creeper = new Creeper(f_20558_, new ServerLevel());
		creeper.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimarmorModItems.VINDICATOR_HELMET.get()));
		// The creeper's only textures are its own and the vindicator helmet's worn layer.
		assertEquals(List.of("creeper.png", "vindicator_layer_1.png"), textures(render(creeper)));
	}
}
