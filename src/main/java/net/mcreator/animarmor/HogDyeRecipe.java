/*
 * Custom crafting recipe that accepts one Items.f_42588_ stack (tracked as foundApple) plus one or
 * more DyeItem stacks and nothing else. It produces a HOGDYE item tinted with the per-channel
 * average of the dyes' colours. matches and assemble each run their own copy of the same slot
 * scan, so a change to the accepted ingredients must be made in both. m_5818_ and m_5874_ just
 * forward to those two methods.
 */
package net.mcreator.animarmor;

import com.google.common.collect.Lists;

import java.util.List;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.mcreator.animarmor.item.HogdyeItem;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class HogDyeRecipe extends CustomRecipe {

	public HogDyeRecipe(ResourceLocation id, CraftingBookCategory category) {
		super(id, category);
	}

	/**
	 * Slots for which m_41619_ is true are skipped. A second f_42588_ stack or any non-dye stack
	 * rejects the grid at once. Example: f_42588_ with a red and a blue dye matches, while
	 * f_42588_ alone fails because dyes stays empty.
	 */
	public boolean matches(CraftingContainer container, Level level) {
		boolean foundApple = false;
		List<ItemStack> dyes = Lists.newArrayList();

		for (int i = 0; i < container.m_6643_(); ++i) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) {
				if (stack.m_150930_(Items.f_42588_)) {
					if (foundApple)
						return false;
					foundApple = true;
				} else if (stack.m_41720_() instanceof DyeItem) {
					dyes.add(stack);
				} else {
					return false;
				}
			}
		}

		return foundApple && !dyes.isEmpty();
	}

	/**
	 * Repeats the matches scan but collects the DyeItem objects rather than stacks. Every
	 * rejection returns ItemStack.f_41583_ instead of false.
	 */
	public ItemStack assemble(CraftingContainer container, RegistryAccess registryAccess) {
		List<DyeItem> dyes = Lists.newArrayList();
		boolean foundApple = false;

		for (int i = 0; i < container.m_6643_(); ++i) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) {
				if (stack.m_150930_(Items.f_42588_)) {
					if (foundApple)
						return ItemStack.f_41583_;
					foundApple = true;
				} else if (stack.m_41720_() instanceof DyeItem dye) {
					dyes.add(dye);
				} else {
					return ItemStack.f_41583_;
				}
			}
		}

		if (foundApple && !dyes.isEmpty()) {
			// The cast to HogdyeItem below only works if HOGDYE is registered as that class.
			// m_41115_ is then given the new stack and the averaged colour.
			ItemStack result = new ItemStack(AnimarmorModItems.HOGDYE.get());

			// Blend colors of all dyes used
			int color = mixColors(dyes);

			((HogdyeItem) result.m_41720_()).m_41115_(result, color);
			return result;
		}

		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_8004_(int width, int height) {
		// Two cells is the smallest grid that can hold one f_42588_ stack and one dye.
		return width * height >= 2;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return AnimarmorModRecipeSerializers.HOG_DYE.get();
	}

	// Mix multiple DyeItems into one color (simple average)
	private static int mixColors(List<DyeItem> dyes) {
		// Each component is scaled to 0..255 and truncated, then averaged per channel with integer
		// division and packed as 0xRRGGBB. Example: a pure red and a pure blue give totals
		// 255,0,255, averages 127,0,127 and the result 0x7F007F. The 0xFFFFFF branch is reached
		// only for an empty list, which assemble never passes.
		int rTotal = 0, gTotal = 0, bTotal = 0;
		int colorCount = 0;

		for (DyeItem dye : dyes) {
			float[] components = dye.m_41089_().m_41068_(); // returns r,g,b float [0..1]
			rTotal += (int) (components[0] * 255.0F);
			gTotal += (int) (components[1] * 255.0F);
			bTotal += (int) (components[2] * 255.0F);
			colorCount++;
		}

		if (colorCount == 0)
			return 0xFFFFFF;
		int rAvg = rTotal / colorCount;
		int gAvg = gTotal / colorCount;
		int bAvg = bTotal / colorCount;

		return (rAvg << 16) | (gAvg << 8) | bAvg;
	}

	@Override
	public ItemStack m_5874_(CraftingContainer inv, RegistryAccess registryAccess) {
		return this.assemble(inv, registryAccess);
	}

	@Override
	public boolean m_5818_(CraftingContainer inv, Level world) {
		return this.matches(inv, world);
	}
}
