// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

/** An attribute with its default value, kept within [min, max] (the game's RangedAttribute). */
public class Attribute {
	private final String descriptionId;
	private final double defaultValue;
	private final double minValue;
	private final double maxValue;

	/**
	 * The game rejects defaults outside [min, max].
	 */
	public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public double m_22082_() { // getDefaultValue
		return this.defaultValue;
	}

	public double m_6740_(double value) { // sanitizeValue
		return Double.isNaN(value) ? this.minValue : Math.max(this.minValue, Math.min(value, this.maxValue));
	}

	public String m_22087_() { // getDescriptionId
		return this.descriptionId;
	}
}
