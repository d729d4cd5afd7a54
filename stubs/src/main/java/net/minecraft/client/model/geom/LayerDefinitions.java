// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The game's own layer definitions, for the layers the stand-in's renderers bake. Cat, pig and
 * armor use the game's meshes; the others have the game's part tree with one small box per part.
 */
public class LayerDefinitions {
	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		// Unlike the game's map, which holds every vanilla layer and is immutable, this one holds
		// only the layers put below and can still be changed by the caller.
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.BANNER, plain("flag", "pole", "bar"));
		roots.put(ModelLayers.BLAZE, plain("head", "part0", "part1", "part2", "part3", "part4", "part5", "part6", "part7", "part8", "part9", "part10", "part11"));
		roots.put(ModelLayers.CAT, LayerDefinition.m_171565_(OcelotModel.m_170768_(CubeDeformation.f_171458_), 64, 32));
		roots.put(ModelLayers.CREEPER, plain("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"));
		roots.put(ModelLayers.FOX, plain("head", "head/right_ear", "head/left_ear", "head/nose", "body", "body/tail",
				"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"));
		roots.put(ModelLayers.HOGLIN, plain("body", "body/mane", "head", "head/right_ear", "head/left_ear", "head/right_horn", "head/left_horn",
				"right_front_leg", "left_front_leg", "right_hind_leg", "left_hind_leg"));
		roots.put(ModelLayers.PARROT, plain("body", "tail", "left_wing", "right_wing", "head", "head/head2", "head/beak1", "head/beak2",
				"head/feather", "left_leg", "right_leg"));
		roots.put(ModelLayers.PIG, PigModel.m_170800_(CubeDeformation.f_171458_));
		roots.put(ModelLayers.PLAYER_OUTER_ARMOR, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
		roots.put(ModelLayers.RABBIT, plain("left_hind_foot", "right_hind_foot", "left_haunch", "right_haunch", "body", "left_front_leg",
				"right_front_leg", "head", "right_ear", "left_ear", "tail", "nose"));
		roots.put(ModelLayers.STRIDER, plain("right_leg", "left_leg", "body", "body/right_bottom_bristle", "body/right_middle_bristle",
				"body/right_top_bristle", "body/left_top_bristle", "body/left_middle_bristle", "body/left_bottom_bristle"));
		roots.put(ModelLayers.WOLF, plain("head", "head/real_head", "body", "upper_body", "right_hind_leg", "left_hind_leg",
				"right_front_leg", "left_front_leg", "tail", "tail/real_tail"));
		return roots;
	}

	/** A part tree from "parent/child" paths, each part one 2x2x2 box at its pivot. */
	private static LayerDefinition plain(String... paths) {
		MeshDefinition mesh = new MeshDefinition();
		for (String path : paths) {
			PartDefinition parent = mesh.m_171576_();
			String[] names = path.split("/");
			for (int i = 0; i < names.length - 1; ++i) {
				parent = parent.m_171597_(names[i]);
			}
			// Every part gets the zero pose, so each box sits at its parent's origin rather than
			// at the pivot the game gives that part.
			parent.m_171599_(names[names.length - 1], CubeListBuilder.m_171558_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, CubeDeformation.f_171458_), PartPose.f_171404_);
		}
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
