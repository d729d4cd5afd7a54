// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

/**
 * Memories (some with a time to live, counted down per tick) and activities: behaviours by
 * priority, each activity needing its memories present. A tick forgets expired memories, then tries
 * every behaviour of the active activity in priority order. No sensors or schedules here.
 */
public class Brain<E extends LivingEntity> {
	private final Map<MemoryModuleType<?>, Memory> memories = new HashMap<>();
	private final Map<Integer, Map<Activity, Set<BehaviorControl<? super E>>>> behaviorsByPriority = new TreeMap<>();
	private final Map<Activity, Set<MemoryModuleType<?>>> activityRequirements = new HashMap<>();
	@Nullable private Activity active;

	// --- memories ---

	public boolean m_21874_(MemoryModuleType<?> type) { // hasMemoryValue
		return this.memories.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <U> Optional<U> m_21952_(MemoryModuleType<U> type) { // getMemory
		Memory memory = this.memories.get(type);
		return memory == null ? Optional.empty() : Optional.of((U) memory.value);
	}

	public <U> void m_21879_(MemoryModuleType<U> type, U value) { // setMemory
		this.m_21882_(type, value, Long.MAX_VALUE);
	}

	/**
	 * Any memory type is stored here; the game's brain ignores memories it was not created with.
	 */
	public <U> void m_21882_(MemoryModuleType<U> type, U value, long timeToLive) { // setMemoryWithExpiry
		if (value == null)
			this.m_21936_(type);
		else
			this.memories.put(type, new Memory(value, timeToLive));
	}

	public <U> void m_21936_(MemoryModuleType<U> type) { // eraseMemory
		this.memories.remove(type);
	}

	// --- activities ---

	public void addActivity(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> behaviors, Set<MemoryModuleType<?>> required) {
		this.activityRequirements.put(activity, required);
		int priority = priorityStart;
		for (BehaviorControl<? super E> behavior : behaviors)
			this.behaviorsByPriority.computeIfAbsent(priority++, p -> new LinkedHashMap<>())
					.computeIfAbsent(activity, a -> new LinkedHashSet<>()).add(behavior);
	}

	/** The memory is the activity's requirement, so it is already gone when the activity stops. */
	public void m_21895_(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> behaviors, MemoryModuleType<?> memory) { // addActivityAndRemoveMemoryWhenStopped
		this.addActivity(activity, priorityStart, behaviors, Set.of(memory));
	}

	/** Makes the first activity whose memories are present the active one. */
	public void setActiveActivityToFirstValid(List<Activity> activities) {
		for (Activity activity : activities) {
			Set<MemoryModuleType<?>> required = this.activityRequirements.get(activity);
			if (required != null && this.memories.keySet().containsAll(required)) {
				this.active = activity;
				return;
			}
		}
	}

	/** Behaviours get game time 0: no level here keeps a time, and none of them reads it. */
	@SuppressWarnings("unchecked")
	public void tick(ServerLevel level, E entity) {
		this.memories.values().removeIf(memory -> memory.timeToLive != Long.MAX_VALUE && memory.timeToLive-- <= 0);
		// Only the one active activity runs here; the game also runs its core activities every
		// tick.
		for (Map<Activity, Set<BehaviorControl<? super E>>> byActivity : this.behaviorsByPriority.values())
			for (BehaviorControl<? super E> behavior : byActivity.getOrDefault(this.active, Set.of()))
				((BehaviorControl<E>) behavior).m_22554_(level, entity, 0L);
	}

	private static final class Memory {
		final Object value;
		long timeToLive;

		Memory(Object value, long timeToLive) {
			this.value = value;
			this.timeToLive = timeToLive;
		}
	}
}
