// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

/** A count of an item, with an optional tag (damage, colour, enchantments, ...). */
public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((Void) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	private ItemStack(Void unused) {
		this.item = null;
	}

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.m_41465_()) {
			m_41721_(m_41773_());
		}
	}

	/** of: loads what save wrote; a bad or unknown id gives EMPTY */
	public static ItemStack m_41712_(CompoundTag saved) {
		Item item;
		try {
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
		} catch (IllegalArgumentException e) {
			return f_41583_;
		}
		if (item == null || item == Items.f_41852_) {
			return f_41583_;
		}
		ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
		if (saved.m_128425_("tag", 10)) {
			stack.tag = saved.m_128469_("tag").m_6426_();
		}
		return stack;
	}

	/** save: id, Count and tag, as the game writes them */
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null) {
			out.m_128365_("tag", tag.m_6426_());
		}
		return out;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	/** getItem: AIR when empty */
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	/** is */
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** getCount */
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/** setCount */
	public void m_41764_(int count) {
		this.count = count;
	}

	/** grow */
	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	/** shrink */
	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	/** copy */
	public ItemStack m_41777_() {
		if (m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	/** copyWithCount */
	public ItemStack m_255036_(int count) {
		if (m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = m_41777_();
		copy.m_41764_(count);
		return copy;
	}

	/** matches: same count, item and tag */
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a == b || a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	/** isSameItemSameTags */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_())) {
			return false;
		}
		return a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag);
	}

	/** getTag */
	public CompoundTag m_41783_() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (tag == null) {
			tag = new CompoundTag();
		}
		return tag;
	}

	/** getTagElement */
	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
	}

	/** getOrCreateTagElement */
	public CompoundTag m_41698_(String key) {
		if (tag == null || !tag.m_128425_(key, 10)) {
			m_41784_().m_128365_(key, new CompoundTag());
		}
		return tag.m_128469_(key);
	}

	/** getDamageValue */
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	/** setDamageValue */
	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/** getMaxDamage */
	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	/** isDamageableItem */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41465_() && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	/**
	 * hurtAndBreak: adds damage unless the entity is a creative player or on a client; when it
	 * reaches the item's durability, calls onBroken and the stack loses one item.
	 */
	// Not generic as the game's is: a lambda typed by a mixin class could not load once woven.
	public void m_41622_(int amount, LivingEntity entity, Consumer<LivingEntity> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_()) {
			return;
		}
		// Unlike the game, Unbreaking never spares any damage here and breaking awards no stat.
		int damage = m_41773_() + amount;
		m_41721_(damage);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	/** isEnchanted */
	public boolean m_41793_() {
		return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty();
	}

	/** hasFoil: draws with the glint */
	public boolean m_41790_() {
		return m_41720_().m_5812_(this);
	}

	/** isEdible */
	public boolean m_41614_() {
		return m_41720_().m_41472_();
	}

	/** getUseAnimation */
	public UseAnim m_41780_() {
		return m_41720_().m_6164_(this);
	}

	/** getUseDuration */
	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	/** Forge's canDisableShield: whether this, held by the attacker, disables the entity's shield */
	public boolean canDisableShield(ItemStack shield, LivingEntity entity, LivingEntity attacker) {
		return m_41720_().canDisableShield(this, shield, entity, attacker);
	}

	/** Forge's canPerformAction */
	public boolean canPerformAction(ToolAction action) {
		return !m_41619_() && item.canPerformAction(this, action);
	}
}
