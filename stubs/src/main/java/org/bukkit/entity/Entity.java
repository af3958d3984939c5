// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
	protected Location location;

	public Entity(Location location) {
		this.location = location;
		getWorld().getEntities().add(this);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * A box around the location, with 1.8 extra height for living entities, not Bukkit's real
	 * bounding boxes.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity other : getWorld().getEntities()) {
			Location at = other.location;
			if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getZ() - location.getZ()) <= z
					&& location.getY() >= at.getY() - y && location.getY() <= at.getY() + (other instanceof LivingEntity ? 1.8 : 0) + y)
				near.add(other);
		}
		return near;
	}

	public boolean isDead() {
		return !getWorld().getEntities().contains(this);
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
