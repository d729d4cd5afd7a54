// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A map of named values. Plain values are kept as the Java value of the game's tag type
 * (Byte 1, Short 2, Integer 3, Long 4, Float 5, Double 6, String 8); a UUID counts as the game's
 * int array (11). Getters give the type's default when the key is missing or of another type.
 */
public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order here; the game's map is unordered.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}

	private static byte idOf(Object value) {
		return value instanceof Tag tag ? tag.m_7060_() : value instanceof Byte ? 1 : value instanceof Short ? 2
				: value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Float ? 5
				: value instanceof Double ? 6 : value instanceof String ? 8 : (byte) 11;
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		Object old = tags.put(key, value);
		// The game returns the replaced value whatever its type; here replacing a plain value
		// gives null.
		return old instanceof Tag tag ? tag : null;
	}

	/** putByte */
	public void m_128344_(String key, byte value) {
		tags.put(key, value);
	}

	/** putShort */
	public void m_128376_(String key, short value) {
		tags.put(key, value);
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	/** putFloat */
	public void m_128350_(String key, float value) {
		tags.put(key, value);
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/** putString */
	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	/** putUUID */
	public void m_128362_(String key, UUID value) {
		tags.put(key, value);
	}

	/** contains */
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	/** contains, of a type; 99 is any number */
	public boolean m_128425_(String key, int type) {
		Object value = tags.get(key);
		if (value == null) {
			return false;
		}
		byte id = idOf(value);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private Number number(String key) {
		return tags.get(key) instanceof Number n ? n : 0;
	}

	/** getByte */
	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	/** getInt */
	public int m_128451_(String key) {
		return number(key).intValue();
	}

	/** getFloat */
	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	/** getDouble */
	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	/** getString */
	public String m_128461_(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	/** hasUUID */
	public boolean m_128403_(String key) {
		return tags.get(key) instanceof UUID;
	}

	/** getUUID; fails when there is none, as the game's does */
	public UUID m_128342_(String key) {
		if (tags.get(key) instanceof UUID uuid) {
			return uuid;
		}
		throw new IllegalArgumentException("Expected UUID-Tag at " + key);
	}

	/** getCompound: the stored compound, or a new empty one that is not stored */
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** getList: the stored list if its elements are of the type (or it is empty), else a new empty one */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type)) {
			return list;
		}
		return new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
