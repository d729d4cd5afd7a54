// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The spell being cast is synched (0: none). */
public abstract class SpellcasterIllager extends AbstractIllager {
	private static final EntityDataAccessor<Byte> DATA_SPELL_CASTING_ID = SynchedEntityData.m_135353_(SpellcasterIllager.class, EntityDataSerializers.f_135027_);

	protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_SPELL_CASTING_ID, (byte) 0);
	}

	public boolean m_33736_() { // isCastingSpell
		// The game's server side checks a cast tick count instead; here both sides read the byte.
		return this.f_19804_.m_135370_(DATA_SPELL_CASTING_ID) > 0;
	}

	@Override
	public IllagerArmPose m_6768_() {
		return this.m_33736_() ? IllagerArmPose.SPELLCASTING : IllagerArmPose.CROSSED;
	}
}
