// Stand-in for WorldGuard.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import java.util.*;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private Map<World, ApplicableRegionSet> regions = new HashMap<>();

	/**
	 * Returns a region set, not WorldGuard's RegionManager.
	 */
	public ApplicableRegionSet getRegionManager(World world) {
		return regions.computeIfAbsent(world, key -> new ApplicableRegionSet());
	}
}
