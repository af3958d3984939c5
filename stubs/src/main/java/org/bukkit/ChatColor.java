// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only GREEN here.
	 */
	GREEN('a');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
