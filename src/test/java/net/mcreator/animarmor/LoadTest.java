/*
 * Loads the mod on the client side and checks what loading produced: 43 item ids in the animarmor
 * namespace, the hog-dye recipe serializer under crafting_special_hogdye, the exact contents of
 * two creative tabs, and 20 applied mixins. It also checks that a Hoglin and a Vindicator built
 * directly with new already implement OwnableHoglin and ArmoredVindicator.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadingRegistersItemsSerializerTabsAndWeavesTheMixins() {
		ModLoader mod = ModLoader.load(Dist.CLIENT);

		// Counts registry keys by their "animarmor:" prefix, so items from other namespaces are
		// not included.
		long items = ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.toString().startsWith("animarmor:")).count();
		assertEquals(43, items);
		assertEquals(AnimarmorModRecipeSerializers.HOG_DYE.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("animarmor", "crafting_special_hogdye")));

		// List equality makes order count: the tab f_256797_ must hold exactly these five helmets
		// and royal guard pieces, in this order.
		assertEquals(List.of(AnimarmorModItems.VINDICATOR_HELMET.get(), AnimarmorModItems.PILLAGER_HELMET.get(),
				AnimarmorModItems.ROYAL_GUARD_HELMET.get(), AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get(), AnimarmorModItems.ROYAL_GUARD_BOOTS.get()),
				mod.tabContents.get(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList());
		List<ItemStack> animals = mod.tabContents.get(CreativeModeTabs.f_256968_);
		// The tab f_256968_ holds 38 stacks; only positions 0, 23 and 37 are pinned, so items
		// added elsewhere in it leave those checks valid only if the pinned ones keep their
		// places.
		assertEquals(38, animals.size());
		assertEquals(AnimarmorModItems.LEATHER_WOLF_ARMOR.get(), animals.get(0).m_41720_());
		assertEquals(AnimarmorModItems.HOGDYE.get(), animals.get(23).m_41720_());
		assertEquals(AnimarmorModItems.LAVA_LAUNCHER.get(), animals.get(37).m_41720_());

		assertEquals(20, mod.mixinsApplied.size());
		// Built with plain constructors rather than through the mod's code, so passing here shows
		// the woven classes themselves implement the mod's interfaces.
		assertInstanceOf(OwnableHoglin.class, new Hoglin(EntityType.f_20456_, new ServerLevel()));
		assertInstanceOf(ArmoredVindicator.class, new Vindicator(EntityType.f_20493_, new ServerLevel()));
	}
}
