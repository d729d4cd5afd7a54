// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>(); // BYTE
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>(); // INT
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>(); // FLOAT
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>(); // ITEM_STACK
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>(); // BOOLEAN
	public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>(); // OPTIONAL_UUID
}
