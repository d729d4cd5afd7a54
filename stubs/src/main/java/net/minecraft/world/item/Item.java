// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

/** An item type; what one holds is an ItemStack. */
public class Item implements ItemLike {
	private final int maxDamage;
	private final FoodProperties foodProperties;
	private Object renderProperties;

	public Item(Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
		this.initializeClient(extensions -> this.renderProperties = extensions);
	}

	/** Forge, called on the client: the item gives its client extensions */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	public Object getRenderPropertiesInternal() {
		return renderProperties;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** getMaxDamage */
	public int m_41462_() {
		return maxDamage;
	}

	/** canBeDepleted: has durability */
	public boolean m_41465_() {
		return maxDamage > 0;
	}

	/** isEdible */
	public boolean m_41472_() {
		return foodProperties != null;
	}

	/** getFoodProperties */
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	/** Forge's getFoodProperties(stack, entity): the item's own food */
	public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
		return m_41473_();
	}

	/** getEnchantmentValue: 0 means it takes no enchantments */
	public int m_6473_() {
		return 0;
	}

	/** isFoil: the enchantment glint */
	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	/** getUseAnimation */
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	/** getUseDuration, in ticks: 32 to eat, 0 for what is not used over time */
	public int m_8105_(ItemStack stack) {
		return m_41472_() ? 32 : 0;
	}

	/** Forge's canDisableShield: axes do */
	public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
		return this instanceof AxeItem;
	}

	/** Forge's canPerformAction */
	public boolean canPerformAction(ItemStack stack, ToolAction action) {
		return false;
	}

	/** The registry path, as the game prints an item ("air" when unregistered, the registry's default). */
	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? "air" : key.m_135815_();
	}

	/** The stand-in keeps no per-item stack size and burns no items, so stacksTo and fireResistant keep nothing. */
	public static class Properties {
		int maxDamage;
		FoodProperties foodProperties;

		/** stacksTo */
		public Properties m_41487_(int maxStackSize) {
			return this;
		}

		/** durability */
		public Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		/** defaultDurability: durability unless one is set */
		public Properties m_41499_(int maxDamage) {
			return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
		}

		/** fireResistant */
		public Properties m_41486_() {
			return this;
		}

		/** food */
		public Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}
}
