// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

/**
 * An entity's synched values by key. Ids are handed out per class, following on from the nearest
 * superclass that has ids, as the game does; a set that changes a value calls the entity's
 * onSyncedDataUpdated (m_7350_).
 */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> itemsById = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) { // defineId
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			if (ENTITY_ID_POOL.containsKey(c)) {
				id = ENTITY_ID_POOL.get(c) + 1;
				break;
			}
		// The game throws when an id passes 254; this stub has no limit.
		ENTITY_ID_POOL.put(clazz, id);
		return new EntityDataAccessor<>(id);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { // define
		int id = key.m_135015_();
		if (this.itemsById.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.itemsById.put(id, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { // get
		if (!this.itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Could not find key " + key.m_135015_() + " for " + this.entity.getClass().getName());
		return (T) this.itemsById.get(key.m_135015_());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { // set
		Object old = this.m_135370_(key);
		if (!Objects.equals(old, value)) {
			this.itemsById.put(key.m_135015_(), value);
			this.entity.m_7350_(key);
		}
	}
}
