// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.IdF;
import com.mojang.datafixers.kinds.K1;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/**
 * The game's small language for one-shot behaviours: each part yields a value when its memory
 * condition holds (null otherwise); the parts are combined with group(...).apply(...) into a
 * trigger, which runs when every part yielded.
 */
public class BehaviorBuilder<E extends LivingEntity, M> implements App<BehaviorBuilder.Mu<E>, M> {
	private final TriggerWithResult<E, M> trigger;

	BehaviorBuilder(TriggerWithResult<E, M> trigger) {
		this.trigger = trigger;
	}

	static <E extends LivingEntity, M> BehaviorBuilder<E, M> unbox(App<Mu<E>, M> app) {
		return (BehaviorBuilder<E, M>) app;
	}

	public static <E extends LivingEntity> OneShot<E> m_258034_(Function<Instance<E>, ? extends App<Mu<E>, Trigger<E>>> builder) { // create
		BehaviorBuilder<E, Trigger<E>> built = unbox(builder.apply(new Instance<>()));
		return new OneShot<E>() {
			@Override
			public boolean trigger(ServerLevel level, E entity, long gameTime) {
				Trigger<E> trigger = built.trigger.tryTrigger(level, entity, gameTime);
				return trigger != null && trigger.trigger(level, entity, gameTime);
			}
		};
	}

	public static <E extends LivingEntity> OneShot<E> m_257845_(Predicate<E> predicate, OneShot<? super E> behavior) { // triggerIf
		return new OneShot<E>() {
			@Override
			public boolean trigger(ServerLevel level, E entity, long gameTime) {
				return predicate.test(entity) && behavior.trigger(level, entity, gameTime);
			}
		};
	}

	public static final class Mu<E extends LivingEntity> implements K1 {
	}

	interface TriggerWithResult<E extends LivingEntity, R> {
		@Nullable
		R tryTrigger(ServerLevel level, E entity, long gameTime);
	}

	public static final class Instance<E extends LivingEntity> implements Applicative<BehaviorBuilder.Mu<E>> {
		/** Yields the memory while it has a value. */
		public <Value> BehaviorBuilder<E, MemoryAccessor<IdF.Mu, Value>> m_257495_(MemoryModuleType<Value> memory) { // present
			return new BehaviorBuilder<>((level, entity, time) ->
					entity.m_6274_().m_21874_(memory) ? new MemoryAccessor<>() : null);
		}

		@Override
		public <T, R> App<BehaviorBuilder.Mu<E>, R> map(Function<? super T, ? extends R> func, App<BehaviorBuilder.Mu<E>, T> ts) {
			BehaviorBuilder<E, T> inner = unbox(ts);
			return new BehaviorBuilder<>((level, entity, time) -> {
				T value = inner.trigger.tryTrigger(level, entity, time);
				return value == null ? null : func.apply(value);
			});
		}
	}
}
