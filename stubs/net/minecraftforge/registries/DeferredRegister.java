// Stand-in for Forge 43, not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

/** Entries that go into a registry, under the mod's namespace, when RegisterEvent is posted. */
public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modid;
	private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(Registry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public void register(String name, Supplier<? extends T> supplier) {
		// A repeated name replaces the earlier entry here; Forge throws on a duplicate and returns
		// a RegistryObject.
		entries.put(name, supplier);
	}

	public void register(IEventBus bus) {
		bus.addListener(EventPriority.NORMAL, RegisterEvent.class,
				event -> entries.forEach((name, supplier) -> registry.register(new ResourceLocation(modid, name), supplier.get())));
	}
}
