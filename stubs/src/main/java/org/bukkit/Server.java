// Stand-in for Bukkit: the server, with one flat world.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private PluginManager pluginManager;
	private List<World> worlds = List.of(new World(64));

	public Server(File pluginsFolder) {
		pluginManager = new PluginManager(pluginsFolder);
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		JavaPlugin plugin = pluginManager.getCommandOwner(words[0]);
		return plugin != null && plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Bukkit's Server has no tick; here it moves dropped items, runs due tasks and reports whether
	 * tasks remain.
	 */
	public boolean tick() {
		for (World world : worlds)
			for (Entity entity : List.copyOf(world.getEntities()))
				if (entity instanceof Item)
					((Item) entity).move();
		return BukkitRunnable.runDueTasks();
	}
}
