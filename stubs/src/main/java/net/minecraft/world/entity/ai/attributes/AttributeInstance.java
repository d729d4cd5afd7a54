// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

/**
 * An attribute's base value and modifiers. The value is computed as the game does: base plus
 * every ADDITION, then plus base-sum times each MULTIPLY_BASE, then times (1 + each
 * MULTIPLY_TOTAL), clamped to the attribute's range.
 */
public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public Attribute m_22099_() { // getAttribute
		return this.attribute;
	}

	public double m_22115_() { // getBaseValue
		return this.baseValue;
	}

	public void m_22100_(double value) { // setBaseValue
		this.baseValue = value;
	}

	@Nullable
	public AttributeModifier m_22111_(UUID id) { // getModifier
		return this.modifierById.get(id);
	}

	public void m_22125_(AttributeModifier modifier) { // addPermanentModifier
		if (this.modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void m_22130_(AttributeModifier modifier) { // removeModifier
		this.modifierById.remove(modifier.m_22209_());
	}

	public void m_22120_(UUID id) { // removeModifier
		this.modifierById.remove(id);
	}

	public double m_22135_() { // getValue
		double base = this.baseValue;
		for (AttributeModifier m : this.modifierById.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : this.modifierById.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.m_22218_();
		for (AttributeModifier m : this.modifierById.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0D + m.m_22218_();
		return this.attribute.m_6740_(value);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		// The game saves the registry name here, not the description id.
		tag.m_128359_("Name", this.attribute.m_22087_());
		tag.m_128347_("Base", this.baseValue);
		ListTag list = new ListTag();
		for (AttributeModifier m : this.modifierById.values())
			list.add(m.m_22219_());
		tag.m_128365_("Modifiers", list);
		return tag;
	}

	/** Reads the base value and adds the saved modifiers (replacing any with the same id). */
	public void load(CompoundTag tag) {
		this.baseValue = tag.m_128459_("Base");
		ListTag list = tag.m_128437_("Modifiers", 10);
		for (int i = 0; i < list.size(); i++) {
			AttributeModifier m = AttributeModifier.m_22212_(list.m_128728_(i));
			this.modifierById.put(m.m_22209_(), m);
		}
	}
}
