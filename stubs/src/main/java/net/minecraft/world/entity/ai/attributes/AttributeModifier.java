// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() { // getId
		return this.id;
	}

	public double m_22218_() { // getAmount
		return this.amount;
	}

	public Operation m_22217_() { // getOperation
		return this.operation;
	}

	public CompoundTag m_22219_() { // save
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("Name", this.name);
		tag.m_128347_("Amount", this.amount);
		tag.m_128405_("Operation", this.operation.ordinal());
		tag.m_128362_("UUID", this.id);
		return tag;
	}

	public static AttributeModifier m_22212_(CompoundTag tag) { // load
		// An out-of-range operation number throws here, while the game catches such a failure,
		// logs a warning and returns null.
		return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"), Operation.values()[tag.m_128451_("Operation")]);
	}

	public enum Operation {
		ADDITION,
		MULTIPLY_BASE,
		MULTIPLY_TOTAL
	}
}
