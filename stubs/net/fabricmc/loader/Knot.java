// Stand-in for Fabric Loader: applies the mixins, calls the entrypoints and plays a player.
package net.fabricmc.loader;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import me.bratefen.client.dynamic_heartsClient;
import me.bratefen.client.dynamic_heartsDataGenerator;
import me.bratefen.dynamic_hearts;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	private static IMixinTransformer transformer;

	public Knot(ClassLoader parent) { super(parent); }

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.") && !name.startsWith("me.")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static synchronized IMixinTransformer transformer() throws ReflectiveOperationException {
		if (transformer == null) {
			MixinBootstrap.init();
			Mixins.addConfiguration("dynamic_hearts.mixins.json");
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}
		return transformer;
	}

	/**
	 * Unlike Fabric Loader's launcher, which starts the game, this main calls the three
	 * entrypoints directly, then reads args as language, starting total experience and levels,
	 * ticking a player at each level and printing its max health.
	 */
	public static void main(String[] args) {
		new dynamic_hearts().onInitialize();
		new dynamic_heartsClient().onInitializeClient();
		FabricDataGenerator generator = new FabricDataGenerator();
		new dynamic_heartsDataGenerator().onInitializeDataGenerator(generator);
		System.out.println("data generation: " + generator.packs + " pack(s)");
		ServerPlayer player = new ServerPlayer(new ClientInformation(args[0]));
		player.totalExperience = Integer.parseInt(args[1]);
		for (int i = 2; i < args.length; i++) {
			player.experienceLevel = Integer.parseInt(args[i]);
			player.tick();
			System.out.println("level " + args[i] + ": max health " + player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		}
		System.out.println("death drops " + player.getBaseExperienceReward() + " experience");
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
		@Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer(); }
		@Override public String getName() { return "Knot"; }
		@Override public boolean isValid() { return true; }
		@Override public IClassProvider getClassProvider() { return null; }
		@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
		@Override public ITransformerProvider getTransformerProvider() { return null; }
		@Override public IClassTracker getClassTracker() { return null; }
		@Override public IMixinAuditTrail getAuditTrail() { return null; }
		@Override public Collection<String> getPlatformAgents() { return List.of(); }
		@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		@Override public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		@Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
		@Override public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
		@Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, flags);
			return node;
		}
	}
}
