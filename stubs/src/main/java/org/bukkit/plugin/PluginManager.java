// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private File folder;
	private Map<String, JavaPlugin> plugins = new HashMap<>(), commands = new HashMap<>();
	private Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();

	public PluginManager(File folder) {
		this.folder = folder;
	}

	public JavaPlugin loadPlugin(File file) throws Exception {
		Map<String, Object> description = new Yaml().load(new String(JavaPlugin.read(file, "plugin.yml")));
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		String name = (String) description.get("name");
		plugin.init(file, new File(folder, name));
		plugins.put(name, plugin);
		for (Object command : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet())
			commands.put(command.toString().toLowerCase(), plugin);
		return plugin;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public JavaPlugin getCommandOwner(String command) {
		return commands.get(command.toLowerCase());
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		listeners.remove(plugin);
		BukkitRunnable.cancelTasks(plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
	}

	/**
	 * Invokes every annotated declared method whose parameter fits, in registration order, with
	 * none of Bukkit's priorities or cancellation; handler exceptions come out as
	 * InvocationTargetException.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (List<Listener> registered : List.copyOf(listeners.values()))
			for (Listener listener : registered)
				for (Method method : listener.getClass().getDeclaredMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.setAccessible(true);
						method.invoke(listener, event);
					}
	}
}
