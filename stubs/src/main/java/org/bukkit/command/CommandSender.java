// Stand-in for Bukkit.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	/**
	 * Always true here; abstract in Bukkit.
	 */
	default boolean hasPermission(String name) {
		return true;
	}
}
