// Stand-in for Forge (stubs/): loads the mod as Forge does. It reads the mod id from META-INF/mods.toml, registers air and the
// other mods' items and blocks (listed in other-mods.txt), finds the @Mod class with that id among the classes beside
// mods.toml, constructs it, registers every @Mod.EventBusSubscriber class on its bus (in the order of their names), and fires the registry events and the
// setup events of the common side and the client.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static String modId;

	/** Loads the mod once; later calls do nothing. Returns the mod id. */
	public static synchronized String loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		if (modId != null)
			return modId;
		String toml = new String(resource("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);
		// Only air and the names in other-mods.txt are registered ahead of the mod, not the full
		// vanilla content Forge starts with.
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.AIR);
		ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		boolean blocks = false;
		for (String line : new String(resource("/other-mods.txt").readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			if (line.startsWith("#"))
				blocks = line.contains("blocks");
			else if (!line.isBlank() && blocks)
				ForgeRegistries.BLOCKS.register(new ResourceLocation(line.trim()), new Block());
			else if (!line.isBlank())
				ForgeRegistries.ITEMS.register(new ResourceLocation(line.trim()), new Item(new Item.Properties()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (Class<?> type : classesBeside(Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent())) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's Dist list is ignored here, so client-only classes are registered
			// too; Forge registers only those listing the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class for " + modId);
		modClass.getDeclaredConstructor().newInstance();
		// RegisterEvent fires only for these four registries; Forge fires it for every registry,
		// so other deferred entries never register here.
		for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup, key mappings and renderers always fire here; a dedicated Forge server
		// fires none of them.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		return modId;
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = ModLoader.class.getResourceAsStream(name);
		if (in == null)
			throw new IOException("Missing " + name);
		return in;
	}

	private static List<Class<?>> classesBeside(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
