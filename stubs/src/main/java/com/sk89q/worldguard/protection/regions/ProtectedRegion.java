// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.util.Vector;

public class ProtectedRegion {
	private Vector min, max;
	private Map<StateFlag, StateFlag.State> flags = new HashMap<>();

	/**
	 * Needs no region id, unlike WorldGuard's cuboid region constructor.
	 */
	public ProtectedRegion(Vector min, Vector max) {
		this.min = min;
		this.max = max;
	}

	public boolean contains(Location at) {
		return at.getX() >= min.getX() && at.getX() <= max.getX() && at.getY() >= min.getY() && at.getY() <= max.getY()
				&& at.getZ() >= min.getZ() && at.getZ() <= max.getZ();
	}

	public StateFlag.State getFlag(StateFlag flag) {
		return flags.get(flag);
	}

	public void setFlag(StateFlag flag, StateFlag.State state) {
		flags.put(flag, state);
	}
}
