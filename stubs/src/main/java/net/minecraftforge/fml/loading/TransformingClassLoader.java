// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * What ModLauncher does for Forge: loads the game's, the mod's and the tests' classes itself
 * (child-first) and passes their bytes through the Mixin transformer. Used as the JVM's system
 * class loader: -Xshare:off -Djava.system.class.loader=net.minecraftforge.fml.loading.TransformingClassLoader
 */
public class TransformingClassLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.w3c.", "org.xml.",
			"org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
			"org.apache.maven.", "junit.", "net.minecraftforge.fml.loading."};
	public static final String MIXIN_CONFIG = "animarmor.mixins.json";

	static {
		ClassLoader.registerAsParallelCapable();
	}

	private static TransformingClassLoader instance;
	private IMixinTransformer transformer;
	private boolean booting;

	public TransformingClassLoader(ClassLoader parent) {
		super("transforming", parent);
		instance = this;
	}

	public static TransformingClassLoader get() {
		return instance;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) {
				return super.loadClass(name, resolve);
			}
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				loaded = define(name);
			}
			if (resolve) {
				resolveClass(loaded);
			}
			return loaded;
		}
	}

	private Class<?> define(String name) throws ClassNotFoundException {
		IMixinTransformer mixins = transformer();
		String path = name.replace('.', '/') + ".class";
		URL url = getParent().getResource(path);
		byte[] bytes;
		if (url == null) {
			bytes = mixins == null ? null : mixins.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
			if (bytes == null) {
				return getParent().loadClass(name);
			}
		} else {
			try (InputStream in = url.openStream()) {
				bytes = in.readAllBytes();
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			if (mixins != null) {
				bytes = mixins.transformClassBytes(name, name, bytes);
			}
		}
		int dot = name.lastIndexOf('.');
		if (dot > 0 && getDefinedPackage(name.substring(0, dot)) == null) {
			definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
		}
		ProtectionDomain domain = new ProtectionDomain(new CodeSource(codeBase(url, path), (Certificate[]) null), null, this, null);
		return defineClass(name, bytes, 0, bytes.length, domain);
	}

	private static URL codeBase(URL url, String path) {
		if (url == null) {
			return null;
		}
		try {
			String text = url.toString();
			return new URL(text.substring(0, text.length() - path.length()));
		} catch (IOException e) {
			return url;
		}
	}

	/** Boots Mixin on the first class this loader defines; classes loaded while booting stay unwoven. */
	private synchronized IMixinTransformer transformer() {
		if (transformer == null && !booting) {
			booting = true;
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Mixins.addConfiguration(MIXIN_CONFIG);
			HostMixinService.gotoPhase(MixinEnvironment.Phase.DEFAULT);
			transformer = HostMixinService.createTransformer();
		}
		return transformer;
	}

	/** Whether a class has been defined here (for Mixin's class tracker). */
	boolean isLoaded(String name) {
		return findLoadedClass(name) != null;
	}
}
