// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml.loading;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class HostMixinBootstrap implements IMixinServiceBootstrap {
	@Override
	public String getName() {
		return "animarmor host";
	}

	@Override
	public String getServiceClassName() {
		return HostMixinService.class.getName();
	}

	@Override
	public void bootstrap() {
	}
}
