// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml.loading;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

/** Prints Mixin's warnings and errors (Mixin's default logger drops them). */
public class HostMixinLogger extends LoggerAdapterAbstract {
	public HostMixinLogger(String name) {
		super(name);
	}

	@Override
	public String getType() {
		return "host";
	}

	@Override
	public void catching(Level level, Throwable t) {
		log(level, "Catching", t);
	}

	@Override
	public void log(Level level, String message, Object... params) {
		if (level.ordinal() <= Level.WARN.ordinal()) {
			FormattedMessage formatted = new FormattedMessage(message, params);
			System.err.println("[" + getId() + "/" + level + "] " + formatted.getMessage());
			if (formatted.hasThrowable()) {
				formatted.getThrowable().printStackTrace();
			}
		}
	}

	@Override
	public void log(Level level, String message, Throwable t) {
		if (level.ordinal() <= Level.WARN.ordinal()) {
			System.err.println("[" + getId() + "/" + level + "] " + message);
			t.printStackTrace();
		}
	}

	/**
	 * Returns t without printing it, unlike Log4j's throwing, which logs the throwable at ERROR
	 * level before returning it.
	 */
	@Override
	public <T extends Throwable> T throwing(T t) {
		return t;
	}
}
