// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private static List<BukkitRunnable> TASKS = new ArrayList<>();
	private Plugin plugin;
	private long wait, period;
	private boolean cancelled;

	/**
	 * Returns nothing, unlike Bukkit's BukkitTask; tasks run only from runDueTasks.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.plugin = plugin;
		this.wait = delay;
		this.period = period;
		TASKS.add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	public static void cancelTasks(Plugin plugin) {
		for (BukkitRunnable task : TASKS)
			if (task.plugin == plugin)
				task.cancel();
	}

	public static boolean runDueTasks() {
		for (BukkitRunnable task : List.copyOf(TASKS))
			if (!task.cancelled && --task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
		TASKS.removeIf(task -> task.cancelled);
		return !TASKS.isEmpty();
	}
}
