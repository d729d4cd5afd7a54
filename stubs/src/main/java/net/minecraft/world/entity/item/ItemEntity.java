// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack lying in the level. */
public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.f_135033_);

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, level);
		this.m_6034_(x, y, z);
		this.f_19804_.m_135381_(DATA_ITEM, stack);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_);
	}

	public ItemStack m_32055_() { // getItem
		return this.f_19804_.m_135370_(DATA_ITEM);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (!this.m_32055_().m_41619_())
			tag.m_128365_("Item", this.m_32055_().m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.f_19804_.m_135381_(DATA_ITEM, ItemStack.m_41712_(tag.m_128469_("Item")));
	}
}
