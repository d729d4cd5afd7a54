/*
 * Checks the crafting recipe with id animarmor:hogdye and the client item-colour handler for its
 * result. grid() lays items into a 3x3 TransientCraftingContainer. craft() asks the RecipeManager
 * for a match, checks the matched id, and assembles the output with an empty RegistryAccess. The
 * RecipeManager is created in @BeforeAll after ModLoader.load, so every test shares that one
 * instance.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HogDyeTest {
	/**
	 * These dyes are new DyeItem instances rather than entries from Items, so the recipe has to
	 * recognise any DyeItem by its DyeColor.
	 */
	static final Item RED = new DyeItem(DyeColor.RED, new Item.Properties());
	static final Item BLUE = new DyeItem(DyeColor.BLUE, new Item.Properties());
	static final Item YELLOW = new DyeItem(DyeColor.YELLOW, new Item.Properties());
	static final ServerLevel LEVEL = new ServerLevel();
	static final RegistryAccess ACCESS = new RegistryAccess() {};
	static RecipeManager recipes;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
		recipes = new RecipeManager();
	}

	static TransientCraftingContainer grid(Item... items) {
		TransientCraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
		for (int i = 0; i < items.length; i++) {
			// Items go into every second slot: three items land in 0, 2 and 4 and never touch each
			// other, so only a shapeless match can succeed.
			grid.m_6836_(i * 2, new ItemStack(items[i]));
		}
		return grid;
	}

	static ItemStack craft(Item... items) {
		TransientCraftingContainer grid = grid(items);
		CraftingRecipe recipe = recipes.getRecipeFor(grid, LEVEL).orElseThrow();
		// Checking the id stops a match by some other recipe from passing as this one.
		assertEquals(new ResourceLocation("animarmor", "hogdye"), recipe.m_6423_());
		return recipe.m_5874_(grid, ACCESS);
	}

	@Test
	void appleAndDyesCraftAHogDyeOfTheirAverageColour() {
		ItemStack red = craft(Items.f_42588_, RED);
		assertEquals(AnimarmorModItems.HOGDYE.get(), red.m_41720_());
		// A single red dye gives its own 0xB02E26 under display.color, so one dye's colour passes
		// through unchanged.
		assertEquals(0xB02E26, red.m_41783_().m_128469_("display").m_128451_("color"));
		// red 0xB02E26 and yellow 0xFED83D: each channel's integer average, 0x31 from 49.5
		assertEquals(0xD78331, craft(RED, Items.f_42588_, YELLOW).m_41783_().m_128469_("display").m_128451_("color"));
	}

	@Test
	void gridsWithoutExactlyOneAppleAndADyeDoNotMatch() {
		CraftingRecipe recipe = (CraftingRecipe) recipes.recipes.get(new ResourceLocation("animarmor", "hogdye"));
		// Grids with two f_42588_ items plus a dye, f_42588_ alone, two dyes, and f_42588_ plus a
		// dye plus an extra f_42450_ must all fail. m_5874_ on each must also return an empty
		// stack, so assembly repeats the check rather than relying on the lookup.
		Item[][] grids = {{Items.f_42588_, Items.f_42588_, RED}, {Items.f_42588_}, {RED, BLUE}, {Items.f_42588_, RED, Items.f_42450_}};
		for (Item[] items : grids) {
			assertTrue(recipes.getRecipeFor(grid(items), LEVEL).isEmpty());
			assertTrue(recipe.m_5874_(grid(items), ACCESS).m_41619_());
		}
	}

	@Test
	void colourHandlerTintsADyedHogDyeAtLayerZeroOnly() {
		ItemStack dyed = craft(Items.f_42588_, BLUE);
		// Layer 0 takes the stored blue 0x3C44AA, and layer 1 gets -1.
		assertEquals(0x3C44AA, Minecraft.m_91087_().getItemColors().m_92676_(dyed, 0));
		assertEquals(-1, Minecraft.m_91087_().getItemColors().m_92676_(dyed, 1));
	}
}
