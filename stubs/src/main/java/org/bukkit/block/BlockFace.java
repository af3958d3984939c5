// Stand-in for Bukkit.
package org.bukkit.block;

public enum BlockFace {
	/**
	 * Only DOWN here.
	 */
	DOWN(-1);

	private int modY;

	BlockFace(int modY) {
		this.modY = modY;
	}

	public int getModY() {
		return modY;
	}
}
