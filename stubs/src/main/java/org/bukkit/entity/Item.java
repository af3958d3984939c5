// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Item extends Entity {
	private ItemStack stack;
	private Vector velocity = new Vector(0, 0, 0);

	public Item(Location location, ItemStack stack) {
		super(location);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	/**
	 * Ignored here, unlike Bukkit.
	 */
	public void setPickupDelay(int ticks) {
	}

	public void move() {
		velocity = new Vector(velocity.getX(), velocity.getY() - 0.04, velocity.getZ());
		location.add(velocity);
		velocity.multiply(0.98);
	}
}
