// Stand-in for Bukkit.
package org.bukkit.command;

/**
 * Unlike Bukkit's abstract Command, this class is concrete and holds only a name.
 */
public class Command {
	private String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
