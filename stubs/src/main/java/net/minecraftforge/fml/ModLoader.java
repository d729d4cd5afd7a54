// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.loading.ClientModLoader;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/**
 * What Forge's loader does with a mod: finds it by META-INF/mods.toml, constructs its @Mod class
 * with the mod event bus, registers its @Mod.EventBusSubscriber classes for the running Dist,
 * fires the registry events, the creative-tab contents event for each tab, and on the client the
 * client loading events. Loads once per JVM; `main` prints what loaded.
 */
public final class ModLoader {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
	private static ModLoader loaded;

	public final Dist dist;
	public final String modId;
	public final IEventBus modEventBus = new EventBus();
	public final IEventBus forgeEventBus = new EventBus();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public final List<String> mixinsApplied = new ArrayList<>();
	public final List<String> clientSummary = new ArrayList<>();

	private ModLoader(Dist dist) throws Exception {
		this.dist = dist;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null) {
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		}
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes());
		}
		// Only the first modId in mods.toml is taken, so a file naming several mods loads just the
		// first here; Forge reads every [[mods]] entry.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!id.find()) {
			throw new IllegalStateException("mods.toml names no modId");
		}
		this.modId = id.group(1);

		String modClass = null;
		List<ScannedClass> subscribers = new ArrayList<>();
		List<ScannedClass> scanned = scan(modRoot(toml));
		for (ScannedClass found : scanned) {
			if (modId.equals(found.modId)) {
				modClass = found.name;
			}
			// The subscriber's modid attribute is never read, so a class naming another mod is
			// still registered; Forge skips a subscriber whose modid names a different mod.
			if (found.subscriber && (found.dists.isEmpty() || found.dists.contains(dist.name()))) {
				subscribers.add(found);
			}
		}
		if (modClass == null) {
			throw new IllegalStateException("no @Mod(\"" + modId + "\") class found");
		}
		ClassLoader loader = ModLoader.class.getClassLoader();
		new FMLJavaModLoadingContext(modEventBus);
		Class.forName(modClass, true, loader).getDeclaredConstructor().newInstance();
		for (ScannedClass subscriber : subscribers) {
			(subscriber.modBus ? modEventBus : forgeEventBus).register(Class.forName(subscriber.name, true, loader));
		}

		// Only these three registries get a RegisterEvent; Forge posts one for every registry, so
		// listeners for any other registry are never called here.
		modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
		modEventBus.post(new RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS.getRegistryKey()));
		modEventBus.post(new RegisterEvent(Registries.f_279569_));
		// Only the tab keys declared as static fields of CreativeModeTabs get the event, each once
		// at load; Forge posts it for every registered tab, mod-added ones too, whenever tab
		// contents are built.
		for (Field field : CreativeModeTabs.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == ResourceKey.class) {
				@SuppressWarnings("unchecked")
				ResourceKey<CreativeModeTab> tab = (ResourceKey<CreativeModeTab>) field.get(null);
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
				modEventBus.post(event);
				tabContents.put(tab, event.getEntries());
			}
		}
		if (dist == Dist.CLIENT) {
			clientSummary.addAll(ClientModLoader.load(modEventBus));
		}

		for (ScannedClass mixin : scanned) {
			for (String target : mixin.mixinTargets) {
				if (woven(Class.forName(target, false, loader), mixin.name)) {
					mixinsApplied.add(mixin.name.substring(mixin.name.lastIndexOf('.') + 1) + " -> " + target.substring(target.lastIndexOf('.') + 1));
				}
			}
		}
	}

	/** Whether the mixin was woven into the class: its interface added, or a member merged from it. */
	private static boolean woven(Class<?> target, String mixin) {
		for (Class<?> type : target.getInterfaces()) {
			if (type.getName().equals(mixin)) {
				return true;
			}
		}
		for (Method method : target.getDeclaredMethods()) {
			MixinMerged merged = method.getAnnotation(MixinMerged.class);
			if (merged != null && merged.mixin().equals(mixin)) {
				return true;
			}
		}
		return false;
	}

	/** Loads the mod once for this JVM; a later call on another Dist is refused. */
	public static synchronized ModLoader load(Dist dist) {
		if (loaded == null) {
			try {
				loaded = new ModLoader(dist);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException("loading the mod failed", e);
			}
		} else if (loaded.dist != dist) {
			throw new IllegalStateException("already loaded on " + loaded.dist);
		}
		return loaded;
	}

	private static Path modRoot(URL toml) throws URISyntaxException {
		return Path.of(new URI(toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length())));
	}

	private record ScannedClass(String name, String modId, boolean subscriber, boolean modBus, List<String> dists, List<String> mixinTargets) {
	}

	/** Reads the annotations of every class under the mod's root, as Forge's scan does, without loading them. */
	private static List<ScannedClass> scan(Path root) throws IOException {
		List<ScannedClass> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String[] modId = {null};
				boolean[] subscriber = {false, false};
				List<String> dists = new ArrayList<>();
				List<String> mixinTargets = new ArrayList<>();
				ClassReader reader;
				try {
					reader = new ClassReader(Files.readAllBytes(file));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						if (MOD.equals(descriptor)) {
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public void visit(String name, Object value) {
									modId[0] = (String) value;
								}
							};
						}
						if (SUBSCRIBER.equals(descriptor)) {
							subscriber[0] = true;
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public void visitEnum(String name, String enumDescriptor, String value) {
									subscriber[1] |= "bus".equals(name) && "MOD".equals(value);
								}

								@Override
								public AnnotationVisitor visitArray(String name) {
									return new AnnotationVisitor(Opcodes.ASM9) {
										@Override
										public void visitEnum(String unused, String enumDescriptor, String value) {
											dists.add(value);
										}
									};
								}
							};
						}
						if (MIXIN.equals(descriptor)) {
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public AnnotationVisitor visitArray(String name) {
									return new AnnotationVisitor(Opcodes.ASM9) {
										@Override
										public void visit(String unused, Object value) {
											mixinTargets.add(value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.'));
										}
									};
								}
							};
						}
						return null;
					}
				}, ClassReader.SKIP_CODE);
				if (modId[0] != null || subscriber[0] || !mixinTargets.isEmpty()) {
					found.add(new ScannedClass(Type.getObjectType(reader.getClassName()).getClassName(), modId[0], subscriber[0], subscriber[1], dists, mixinTargets));
				}
			}
		}
		return found;
	}

	/** The start: loads the mod on the Dist given (client by default) and prints what loaded. */
	public static void main(String[] args) {
		ModLoader mod = load(args.length > 0 ? Dist.valueOf(args[0]) : Dist.CLIENT);
		System.out.println("mod: " + mod.modId + " (" + mod.dist + ")");
		System.out.println("items registered: " + count(ForgeRegistries.ITEMS.getKeys(), mod.modId));
		System.out.println("recipe serializers registered: " + count(ForgeRegistries.RECIPE_SERIALIZERS.getKeys(), mod.modId));
		System.out.println("mixins applied: " + mod.mixinsApplied.size());
		mod.mixinsApplied.forEach(line -> System.out.println("  " + line));
		mod.clientSummary.forEach(System.out::println);
		mod.tabContents.forEach((tab, entries) -> {
			if (!entries.isEmpty()) {
				System.out.println("tab " + tab.m_135782_() + ": " + entries.size() + " entries");
				entries.forEach(stack -> System.out.println("  " + stack.m_41720_()));
			}
		});
	}

	private static long count(Iterable<?> keys, String namespace) {
		long n = 0;
		for (Object key : keys) {
			if (key.toString().startsWith(namespace + ":")) {
				n++;
			}
		}
		return n;
	}
}
