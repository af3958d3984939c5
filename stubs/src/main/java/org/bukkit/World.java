// Stand-in for Bukkit: a flat world.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	private int ground;
	private List<Entity> entities = new ArrayList<>();

	public World(int ground) {
		this.ground = ground;
	}

	/**
	 * Not in Bukkit: stone below ground, air elsewhere.
	 */
	public Material getType(int y) {
		return y < ground ? Material.STONE : Material.AIR;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public Item dropItem(Location where, ItemStack item) {
		return new Item(where.clone(), item);
	}
}
