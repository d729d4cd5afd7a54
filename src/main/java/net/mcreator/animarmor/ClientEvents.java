/*
 * Client-only Forge mod-bus hooks that add this mod's armor rendering to vanilla mobs. On renderer
 * registration, five entity types are given this mod's renderer classes. On layer-definition
 * registration, each ModelLayerLocation constant is bound to a factory that builds its mesh,
 * usually the vanilla shape with a small CubeDeformation so the armor sits just outside the body.
 * On AddLayers, armor layers are attached to the renderers Forge has already built, and each layer
 * gets the baked EntityModelSet keyed by those same constants. Separately, six dyeable items get
 * color handlers that tint only their first layer.
 */
package net.mcreator.animarmor;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.FoxModel;
import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.ParrotModel;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.StriderModel;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    /**
     * The constants up to BLAZE_ARMOR_LAYER are the keys that onRegisterLayerDefinitions binds to
     * mesh factories. All live in the "animarmor" namespace with the layer name "main". They are
     * public, so other classes can look up the same layers in an EntityModelSet.
     */
    public static final ModelLayerLocation HOGLIN_SADDLE_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "hoglin_saddle"), "main");
    /**
     * Built by the same factory as the saddle and skull layers, but with a smaller deformation
     * (0.2 against 0.4), so it sits a little closer to the body than either of them.
     */
    public static final ModelLayerLocation HOGLIN_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "hoglin_armor"), "main");
    public static final ModelLayerLocation HOGLIN_SKULL_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "hoglin_skull"), "main");
    /**
     * The plain illager and villager locations hold full body meshes from IllagerHumanoidModel and
     * VillagerHumanoidModel, unlike the inner and outer armor locations beside them.
     */
    public static final ModelLayerLocation ILLAGER = new ModelLayerLocation(new ResourceLocation("animarmor", "illager"), "main");
    public static final ModelLayerLocation ILLAGER_INNER_LAYER_ARMOR = new ModelLayerLocation(new ResourceLocation("animarmor", "illager_inner_armor_layer"), "main");
    public static final ModelLayerLocation ILLAGER_OUTER_LAYER_ARMOR = new ModelLayerLocation(new ResourceLocation("animarmor", "illager_outer_armor_layer"), "main");
    public static final ModelLayerLocation VILLAGER = new ModelLayerLocation(new ResourceLocation("animarmor", "villager"), "main");
    public static final ModelLayerLocation VILLAGER_INNER_LAYER_ARMOR = new ModelLayerLocation(new ResourceLocation("animarmor", "villager_inner_armor_layer"), "main");
    public static final ModelLayerLocation VILLAGER_OUTER_LAYER_ARMOR = new ModelLayerLocation(new ResourceLocation("animarmor", "villager_outer_armor_layer"), "main");
    public static final ModelLayerLocation CAT_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "cat_armor"), "main");
    public static final ModelLayerLocation WOLF_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "wolf_armor"), "main");
    public static final ModelLayerLocation PARROT_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "parrot_armor"), "main");
    public static final ModelLayerLocation RABBIT_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "rabbit_armor"), "main");
    public static final ModelLayerLocation FOX_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "fox_armor"), "main");
    public static final ModelLayerLocation PIG_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "pig_armor"), "main");
    public static final ModelLayerLocation STRIDER_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "strider_armor"), "main");

    public static final ModelLayerLocation BLAZE_ARMOR_LAYER = new ModelLayerLocation(new ResourceLocation("animarmor", "blaze_armor"), "main");


    /**
     * Replaces the renderer factory for five entity types with this mod's renderer classes; Forge
     * calls each constructor reference later, when it builds the renderers.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(EntityType.f_20456_, TamedHoglinRenderer::new);

        event.registerEntityRenderer(EntityType.f_20513_, ArmoredPillagerRenderer::new);

        event.registerEntityRenderer(EntityType.f_20493_, ArmoredVindicatorRenderer::new);

        event.registerEntityRenderer(EntityType.f_20568_, ArmoredEvokerRenderer::new);

        event.registerEntityRenderer(EntityType.f_20492_, VillagerArmorRenderer::new);
    }
    @SubscribeEvent
    public static void onRegisterLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The saddle and skull locations use identical factories (createBodyLayer with 0.4), so
        // they produce the same geometry under two different keys. Each lambda builds a fresh
        // CubeDeformation every time it is called.
        event.registerLayerDefinition(HOGLIN_SADDLE_LAYER, () -> HoglinArmorModel.createBodyLayer(new CubeDeformation(0.4f)));
        event.registerLayerDefinition(HOGLIN_ARMOR_LAYER, () -> HoglinArmorModel.createBodyLayer(new CubeDeformation(0.2f)));
        event.registerLayerDefinition(HOGLIN_SKULL_LAYER, () -> HoglinArmorModel.createBodyLayer(new CubeDeformation(0.4f)));
        // Inner and outer armor locations for the illager and the villager each get their own
        // factory method, alongside the matching body mesh registered under ILLAGER or VILLAGER.
        event.registerLayerDefinition(ILLAGER_INNER_LAYER_ARMOR, IllagerArmorModel::createInnerArmorLayer);
        event.registerLayerDefinition(ILLAGER_OUTER_LAYER_ARMOR, IllagerArmorModel::createOuterArmorLayer);
        event.registerLayerDefinition(ILLAGER, IllagerHumanoidModel::createBodyLayer);
        event.registerLayerDefinition(VILLAGER_INNER_LAYER_ARMOR, VillagerArmorModel::createInnerArmorLayer);
        event.registerLayerDefinition(VILLAGER_OUTER_LAYER_ARMOR, VillagerArmorModel::createOuterArmorLayer);
        event.registerLayerDefinition(VILLAGER, VillagerHumanoidModel::createBodyLayer);
        // The cat armor reuses the vanilla OcelotModel mesh builder with a 0.25 deformation and
        // wraps it with the sizes 64 and 32. The pig armor just below does the same through
        // PigModel's builder.
        event.registerLayerDefinition(CAT_ARMOR_LAYER, () -> LayerDefinition.m_171565_(OcelotModel.m_170768_(new CubeDeformation(0.25F)), 64, 32));
        // The wolf, parrot, rabbit, fox, strider and blaze meshes are built by the private and
        // public factory methods further down in this class.
        event.registerLayerDefinition(WOLF_ARMOR_LAYER, ClientEvents::createWolfArmorLayer);
        event.registerLayerDefinition(PARROT_ARMOR_LAYER, ClientEvents::createParrotArmorLayer);
        event.registerLayerDefinition(RABBIT_ARMOR_LAYER, ClientEvents::createRabbitArmorLayer);
        event.registerLayerDefinition(FOX_ARMOR_LAYER, ClientEvents::createFoxArmorLayer);
        event.registerLayerDefinition(PIG_ARMOR_LAYER, () -> PigModel.m_170800_(new CubeDeformation(0.25F)));
        event.registerLayerDefinition(STRIDER_ARMOR_LAYER, ClientEvents::createStriderArmorLayer);

        event.registerLayerDefinition(BLAZE_ARMOR_LAYER, ClientEvents::createBlazeArmorLayer);
    }

    /**
     * Runs after the renderers exist. It attaches one layer to the renderer of type f_20558_, then
     * delegates each armored animal to a helper that checks the renderer's type first.
     */
    @SubscribeEvent
    public static void addLayer(EntityRenderersEvent.AddLayers event) {

        // The creeper layer is built from the renderer returned by event.getRenderer, the baked
        // model set and a value taken from the event context. Unlike the helpers below, no
        // instanceof check guards this call.
        event.getRenderer(EntityType.f_20558_).m_115326_(new CreeperArmorLayer<>(event.getRenderer(EntityType.f_20558_), event.getEntityModels(), event.getContext().m_266367_()));
        addCatArmorLayer(event, event.getEntityModels());
        addWolfArmorLayer(event, event.getEntityModels());
        addBirdArmorLayer(event, event.getEntityModels());
        addRabbitArmorLayer(event, event.getEntityModels());
        addFoxArmorLayer(event, event.getEntityModels());
        addPigArmorLayer(event, event.getEntityModels());
        addStriderArmorLayer(event, event.getEntityModels());

        addBlazeArmorLayer(event, event.getEntityModels());
    }
    /**
     * Each add*ArmorLayer helper follows one pattern. It fetches the renderer for one entity type
     * and attaches the layer only if that renderer is a MobRenderer whose m_7200_() result is the
     * matching vanilla model class. A null renderer fails the instanceof test, so it is skipped
     * without an exception. A renderer or model swapped out for another class is also skipped.
     */
    private static void addWolfArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Wolf, ? extends EntityModel<Wolf>> renderer = event.getRenderer(EntityType.f_20499_);
        // The pattern variable is a raw MobRenderer, which lets it be passed to the generic layer
        // constructors regardless of the renderer's wildcard model type.
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof WolfModel) {
            mobRenderer.m_115326_(new WolfArmorLayerRenderer<>(mobRenderer, models));
        }
    }

    private static void addCatArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Cat, ? extends EntityModel<Cat>> renderer = event.getRenderer(EntityType.f_20553_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof CatModel) {
            mobRenderer.m_115326_(new CatArmorLayerRenderer<>(mobRenderer, models));
        }
    }

    /**
     * The parrot helper attaches BirdArmorLayerRenderer; it is the only helper whose layer name
     * differs from the animal name.
     */
    private static void addBirdArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Parrot, ? extends EntityModel<Parrot>> renderer = event.getRenderer(EntityType.f_20508_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof ParrotModel) {
            mobRenderer.m_115326_(new BirdArmorLayerRenderer(mobRenderer, models));
        }
    }

    private static void addRabbitArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Rabbit, ? extends EntityModel<Rabbit>> renderer = event.getRenderer(EntityType.f_20517_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof RabbitModel) {
            mobRenderer.m_115326_(new RabbitArmorLayerRenderer(mobRenderer, models));
        }
    }


    private static void addFoxArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Fox, ? extends EntityModel<Fox>> renderer = event.getRenderer(EntityType.f_20452_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof FoxModel) {
            mobRenderer.m_115326_(new FoxArmorLayerRenderer<>(mobRenderer, models));
        }
    }

    private static void addPigArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Pig, ? extends EntityModel<Pig>> renderer = event.getRenderer(EntityType.f_20510_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof PigModel) {
            mobRenderer.m_115326_(new PigArmorLayerRenderer<>(mobRenderer, models));
        }
    }

    private static void addStriderArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Strider, ? extends EntityModel<Strider>> renderer = event.getRenderer(EntityType.f_20482_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof StriderModel) {
            mobRenderer.m_115326_(new StriderArmorLayerRenderer(mobRenderer, models));
        }
    }

    private static void addBlazeArmorLayer(EntityRenderersEvent.AddLayers event, EntityModelSet models) {
        LivingEntityRenderer<Blaze, ? extends EntityModel<Blaze>> renderer = event.getRenderer(EntityType.f_20551_);
        if (renderer instanceof MobRenderer mobRenderer && mobRenderer.m_7200_() instanceof BlazeModel) {
            mobRenderer.m_115326_(new BlazeArmorLayerRenderer(mobRenderer, models));
        }
    }

    /**
     * Builds a wolf-shaped mesh in which every cube is inflated by 0.25. The two integers passed
     * at the end (64, 32) are the sizes the other 64-by-32 meshes in this class also use.
     */
    private static LayerDefinition createWolfArmorLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // f is only used as the head pivot's y value, 13.5.
        float f = 13.5F;
        CubeDeformation cubeDeformation = new CubeDeformation(0.25F);
        // The head and tail parts have no cubes of their own. They are pivots whose child parts,
        // real_head and real_tail, carry the geometry, so posing the parent moves the child with
        // it.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, f, -7.0F));
        // real_head combines four cubes: a 6x6x4 skull, two 2x2x1 ears that share texture offset
        // (16,14) and sit at x -2 and x 2, and a 3x3x4 snout that starts at y -0.001 rather than
        // 0.
        head.m_171599_("real_head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F, cubeDeformation).m_171514_(16, 14).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, cubeDeformation).m_171514_(16, 14).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, cubeDeformation).m_171514_(0, 10).m_171488_(-0.5F, -0.001F, -5.0F, 3.0F, 3.0F, 4.0F, cubeDeformation), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // body and upper_body are both posed with 1.5707964 as the fourth PartPose value, the same
        // value the fox body uses.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, cubeDeformation), PartPose.m_171423_(0.0F, 14.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));
        partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, cubeDeformation), PartPose.m_171423_(-1.0F, 14.0F, -3.0F, 1.5707964F, 0.0F, 0.0F));
        // A single builder is reused for all four legs, so the legs share size and texture offset
        // (0,18) and differ only in pivot. Changing it changes every leg.
        CubeListBuilder cubelistbuilder = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, cubeDeformation);
        partdefinition.m_171599_("right_hind_leg", cubelistbuilder, PartPose.m_171419_(-2.5F, 16.0F, 7.0F));
        partdefinition.m_171599_("left_hind_leg", cubelistbuilder, PartPose.m_171419_(0.5F, 16.0F, 7.0F));
        partdefinition.m_171599_("right_front_leg", cubelistbuilder, PartPose.m_171419_(-2.5F, 16.0F, -4.0F));
        partdefinition.m_171599_("left_front_leg", cubelistbuilder, PartPose.m_171419_(0.5F, 16.0F, -4.0F));
        // The tail pivot at (-1,12,8) is posed with 0.62831855 as its fourth value, while its
        // child real_tail sits at the pivot with no offset.
        PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 12.0F, 8.0F, 0.62831855F, 0.0F, 0.0F));
        tail.m_171599_("real_tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, cubeDeformation), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }


    /**
     * The parrot mesh uses a 0.1 deformation, smaller than the 0.25 of the other animals, and is
     * wrapped with 32 by 32.
     */
    public static LayerDefinition createParrotArmorLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation cubeDeformation = new CubeDeformation(0.1f);
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(2, 8).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, cubeDeformation), PartPose.m_171419_(0.0F, 16.5F, -3.0F));
        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(22, 1).m_171488_(-1.5F, -1.0F, -1.0F, 3.0F, 4.0F, 1.0F, cubeDeformation), PartPose.m_171419_(0.0F, 21.07F, 1.16F));
        partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(19, 8).m_171488_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F, cubeDeformation), PartPose.m_171419_(1.5F, 16.94F, -2.76F));
        partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(19, 8).m_171488_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F, cubeDeformation), PartPose.m_171419_(-1.5F, 16.94F, -2.76F));
        // The head is the only nested part. head2, both beak pieces and the feather are its
        // children, so their pivots are offsets from the head pivot (0, 15.69, -2.76) rather than
        // from the root.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, cubeDeformation), PartPose.m_171419_(0.0F, 15.69F, -2.76F));
        head.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(10, 0).m_171488_(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F, cubeDeformation), PartPose.m_171419_(0.0F, -2.0F, -1.0F));
        head.m_171599_("beak1", CubeListBuilder.m_171558_().m_171514_(11, 7).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, cubeDeformation), PartPose.m_171419_(0.0F, -0.5F, -1.5F));
        head.m_171599_("beak2", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, cubeDeformation), PartPose.m_171419_(0.0F, -1.75F, -2.45F));
        // The feather cube has zero width in x, making it a flat plane that only the deformation
        // gives any thickness.
        head.m_171599_("feather", CubeListBuilder.m_171558_().m_171514_(2, 18).m_171488_(0.0F, -4.0F, -2.0F, 0.0F, 5.0F, 4.0F, cubeDeformation), PartPose.m_171419_(0.0F, -2.15F, 0.15F));
        // The left and right legs share this builder and differ only in pivot x (1.0 and -1.0).
        CubeListBuilder cubelistbuilder = CubeListBuilder.m_171558_().m_171514_(14, 18).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, cubeDeformation);
        partdefinition.m_171599_("left_leg", cubelistbuilder, PartPose.m_171419_(1.0F, 22.0F, -1.05F));
        partdefinition.m_171599_("right_leg", cubelistbuilder, PartPose.m_171419_(-1.0F, 22.0F, -1.05F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    /**
     * Every rabbit part hangs directly off the root, with no nesting, so each part carries its own
     * full pivot.
     */
    public static LayerDefinition createRabbitArmorLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation cubeDeformation = new CubeDeformation(0.25F);
        partdefinition.m_171599_("left_hind_foot", CubeListBuilder.m_171558_().m_171514_(26, 24).m_171488_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, cubeDeformation), PartPose.m_171419_(3.0F, 17.5F, 3.7F));
        partdefinition.m_171599_("right_hind_foot", CubeListBuilder.m_171558_().m_171514_(8, 24).m_171488_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, cubeDeformation), PartPose.m_171419_(-3.0F, 17.5F, 3.7F));
        // The haunches and the body all use -0.34906584 as their fourth pose value, and the tail
        // uses the nearly equal -0.3490659. The front legs use -0.17453292, which is half as
        // large.
        partdefinition.m_171599_("left_haunch", CubeListBuilder.m_171558_().m_171514_(30, 15).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, cubeDeformation), PartPose.m_171423_(3.0F, 17.5F, 3.7F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.m_171599_("right_haunch", CubeListBuilder.m_171558_().m_171514_(16, 15).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, cubeDeformation), PartPose.m_171423_(-3.0F, 17.5F, 3.7F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -2.0F, -10.0F, 6.0F, 5.0F, 10.0F, cubeDeformation), PartPose.m_171423_(0.0F, 19.0F, 8.0F, -0.34906584F, 0.0F, 0.0F));
        partdefinition.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(8, 15).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, cubeDeformation), PartPose.m_171423_(3.0F, 17.0F, -1.0F, -0.17453292F, 0.0F, 0.0F));
        partdefinition.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, cubeDeformation), PartPose.m_171423_(-3.0F, 17.0F, -1.0F, -0.17453292F, 0.0F, 0.0F));
        // Head, both ears and nose share the pivot (0,16,-1). The ears differ only in the sign of
        // their fifth pose value (-0.2617994 and 0.2617994) and in their x start (-2.5 and 0.5).
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F, cubeDeformation), PartPose.m_171419_(0.0F, 16.0F, -1.0F));
        partdefinition.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-2.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, cubeDeformation), PartPose.m_171423_(0.0F, 16.0F, -1.0F, 0.0F, -0.2617994F, 0.0F));
        partdefinition.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171488_(0.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, cubeDeformation), PartPose.m_171423_(0.0F, 16.0F, -1.0F, 0.0F, 0.2617994F, 0.0F));
        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(52, 6).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, cubeDeformation), PartPose.m_171423_(0.0F, 20.0F, 7.0F, -0.3490659F, 0.0F, 0.0F));
        partdefinition.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171488_(-0.5F, -2.5F, -5.5F, 1.0F, 1.0F, 1.0F, cubeDeformation), PartPose.m_171423_(0.0F, 16.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * The fox mesh is wrapped with 48 by 32, the only width of 48 in this class.
     */
    public static LayerDefinition createFoxArmorLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation cubeDeformation = new CubeDeformation(0.25F);
        // The ears and the nose are children of the head with all-zero poses, so they take the
        // head pivot (-1, 16.5, -3) unchanged.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(1, 5).m_171488_(-3.0F, -2.0F, -5.0F, 8.0F, 6.0F, 6.0F, cubeDeformation), PartPose.m_171419_(-1.0F, 16.5F, -3.0F));
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(8, 1).m_171488_(-3.0F, -4.0F, -4.0F, 2.0F, 2.0F, 1.0F, cubeDeformation), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(15, 1).m_171488_(3.0F, -4.0F, -4.0F, 2.0F, 2.0F, 1.0F, cubeDeformation), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(6, 18).m_171488_(-1.0F, 2.01F, -8.0F, 4.0F, 2.0F, 3.0F, cubeDeformation), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The body's cube begins at y 3.999 instead of 4, and the body is posed with 1.5707964 as
        // its fourth value.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 15).m_171488_(-3.0F, 3.999F, -3.5F, 6.0F, 11.0F, 6.0F, cubeDeformation), PartPose.m_171423_(0.0F, 16.0F, -6.0F, 1.5707964F, 0.0F, 0.0F));
        // rightLeg and leftLeg are identical except for texture offset, (13,24) and (4,24). Each
        // builder is used for one hind leg and one front leg, and the front and hind pivots differ
        // only in z (0 and 7).
        CubeListBuilder rightLeg = CubeListBuilder.m_171558_().m_171514_(13, 24).m_171488_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, cubeDeformation);
        CubeListBuilder leftLeg = CubeListBuilder.m_171558_().m_171514_(4, 24).m_171488_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, cubeDeformation);
        partdefinition.m_171599_("right_hind_leg", rightLeg, PartPose.m_171419_(-5.0F, 17.5F, 7.0F));
        partdefinition.m_171599_("left_hind_leg", leftLeg, PartPose.m_171419_(-1.0F, 17.5F, 7.0F));
        partdefinition.m_171599_("right_front_leg", rightLeg, PartPose.m_171419_(-5.0F, 17.5F, 0.0F));
        partdefinition.m_171599_("left_front_leg", leftLeg, PartPose.m_171419_(-1.0F, 17.5F, 0.0F));
        // The tail is added to body, not to the root, so it inherits the body's pose and its pivot
        // (-4, 15, -1) is measured in the body's space.
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(2.0F, 0.0F, -1.0F, 4.0F, 9.0F, 5.0F, cubeDeformation), PartPose.m_171423_(-4.0F, 15.0F, -1.0F, -0.05235988F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 48, 32);
    }

    /**
     * The strider mesh is wrapped with 64 by 128, a taller size than the others. Its texture
     * offsets reach v = 65, past the 32 the other animals use.
     */
    public static LayerDefinition createStriderArmorLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation cubeDeformation = new CubeDeformation(0.25F);
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F, cubeDeformation), PartPose.m_171419_(-4.0F, 8.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F, cubeDeformation), PartPose.m_171419_(4.0F, 8.0F, 0.0F));

        // The six bristles are children of the body. Each one is a 12x0x16 cube, a flat sheet with
        // zero height. The right sheets start at x -12 and the left ones at x 0, so each extends
        // outward from its pivot at x -8 or x 8.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -6.0F, -8.0F, 16.0F, 14.0F, 16.0F, cubeDeformation), PartPose.m_171419_(0.0F, 1.0F, 0.0F));
        // The sixth pose values mirror left against right (-1.2217305 and 1.2217305, and so on).
        // Matching top, middle and bottom sheets share texture offsets 33, 49 and 65.
        body.m_171599_("right_bottom_bristle", CubeListBuilder.m_171558_().m_171514_(16, 65).m_171488_(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(-8.0F, 4.0F, -8.0F, 0.0F, 0.0F, -1.2217305F));
        body.m_171599_("right_middle_bristle", CubeListBuilder.m_171558_().m_171514_(16, 49).m_171488_(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(-8.0F, -1.0F, -8.0F, 0.0F, 0.0F, -1.134464F));
        body.m_171599_("right_top_bristle", CubeListBuilder.m_171558_().m_171514_(16, 33).m_171488_(-12.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(-8.0F, -5.0F, -8.0F, 0.0F, 0.0F, -0.87266463F));
        body.m_171599_("left_top_bristle", CubeListBuilder.m_171558_().m_171514_(16, 33).m_171488_(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(8.0F, -6.0F, -8.0F, 0.0F, 0.0F, 0.87266463F));
        body.m_171599_("left_middle_bristle", CubeListBuilder.m_171558_().m_171514_(16, 49).m_171488_(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(8.0F, -2.0F, -8.0F, 0.0F, 0.0F, 1.134464F));
        body.m_171599_("left_bottom_bristle", CubeListBuilder.m_171558_().m_171514_(16, 65).m_171488_(0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 16.0F, cubeDeformation), PartPose.m_171423_(8.0F, 3.0F, -8.0F, 0.0F, 0.0F, 1.2217305F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 128);
    }

    /**
     * The blaze mesh has one 8x8x8 head plus twelve parts, part0 to part11. All twelve reuse the
     * single builder `cubes` (a 2x8x2 cube at texture offset 0,16), so they differ only in pivot.
     * Three loops of four place them, and each loop has its own scale and height.
     */
    public static LayerDefinition createBlazeArmorLayer() {

        MeshDefinition mesh = new MeshDefinition();

        PartDefinition root = mesh.m_171576_();

        CubeDeformation cube = new CubeDeformation(0.25f);

        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, cube), PartPose.f_171404_);

        float f = 0.0F;

        // Sharing one builder means a change here resizes all twelve parts at once.
        CubeListBuilder cubes = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, cube);

        // First group, i = 0 to 3. The angle argument f starts at 0 and grows by 1 per pass (0, 1,
        // 2, 3). x and z are m_14089_(f) and m_14031_(f) scaled by 9. The height is -2 plus
        // m_14089_(i*2*0.25); for i = 2 that argument is 1.0.
        for(int i = 0; i < 4; ++i) {

            float f1 = Mth.m_14089_(f) * 9.0F;

            float f2 = -2.0F + Mth.m_14089_((float)(i * 2) * 0.25F);

            float f3 = Mth.m_14031_(f) * 9.0F;

            // Part names continue from the loop index, so the three loops produce twelve distinct
            // names with no overlap.
            root.m_171599_( "part" + i, cubes, PartPose.m_171419_(f1, f2, f3));

            ++f;

        }

        // The second group restarts f at 0.7853982 rather than continuing from the first loop's
        // final value of 4. Its angles are therefore 0.7853982, 1.7853982 and so on, with x and z
        // scaled by 7.
        f = 0.7853982F;

        for(int j = 4; j < 8; ++j) {

            float f4 = Mth.m_14089_(f) * 7.0F;

            // The height base here is 2 instead of -2. Because j runs from 4 to 7, the argument
            // j*2*0.25 runs from 2.0 to 3.5.
            float f5 = 2.0F + Mth.m_14089_((float)(j * 2) * 0.25F);

            float f6 = Mth.m_14031_(f) * 7.0F;

            root.m_171599_( "part" + j, cubes, PartPose.m_171419_(f4, f5, f6));

            ++f;

        }

        // The third group starts f at 0.47123894 and scales x and z by 5, a smaller value than the
        // 9 and 7 of the groups above.
        f = 0.47123894F;

        for(int k = 8; k < 12; ++k) {

            float f7 = Mth.m_14089_(f) * 5.0F;

            // The height base is 11. The argument here is k*1.5*0.5, or k*0.75, so for k = 8 it is
            // 6.0 and for k = 11 it is 8.25.
            float f8 = 11.0F + Mth.m_14089_((float)k * 1.5F * 0.5F);

            float f9 = Mth.m_14031_(f) * 5.0F;

            root.m_171599_( "part" + k, cubes, PartPose.m_171419_(f7, f8, f9));

            ++f;

        }


        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
    @SubscribeEvent

    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // The handler returns -1 when the stack's Item is not a DyeableLeatherItem, or when
        // tintIndex is above 0. Otherwise, for tintIndex 0 or below, it returns whatever m_41121_
        // gives for the stack. Only the first tinted layer therefore takes the dye color, and any
        // higher layers keep the -1 value.
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                // The cast cannot fail, because the branch is reached only after the instanceof
                // test has passed.
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.HOGDYE.get());
        // The same handler is repeated for each remaining leather armor item; a change to the tint
        // rule has to be made in all six copies.
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.LEATHER_HOG_ARMOR.get());
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.LEATHER_WOLF_ARMOR.get());
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.LEATHER_CAT_ARMOR.get());
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.LEATHER_KIT_ARMOR.get());
        event.register((stack, tintIndex) -> {
            Item item = stack.m_41720_();
            if (!(item instanceof DyeableLeatherItem)) {
                return -1;
            } else {
                DyeableLeatherItem dyeableLeatherItem = (DyeableLeatherItem)item;
                return tintIndex > 0 ? -1 : dyeableLeatherItem.m_41121_(stack);
            }
        }, AnimarmorModItems.LEATHER_SWINE_ARMOR.get());
    }

}
