// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private World world;
	private int y;

	/**
	 * Knows only its height.
	 */
	public Block(World world, int y) {
		this.world = world;
		this.y = y;
	}

	public Block getRelative(BlockFace face) {
		return new Block(world, y + face.getModY());
	}

	public Material getType() {
		return world.getType(y);
	}
}
