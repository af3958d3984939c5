// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import org.bukkit.Location;

public class ApplicableRegionSet {
	private List<ProtectedRegion> regions = new ArrayList<>();

	public void addRegion(ProtectedRegion region) {
		regions.add(region);
	}

	public ApplicableRegionSet getApplicableRegions(Location location) {
		ApplicableRegionSet applicable = new ApplicableRegionSet();
		regions.stream().filter(region -> region.contains(location)).forEach(applicable::addRegion);
		return applicable;
	}

	public StateFlag.State getFlag(StateFlag flag) {
		// Ignores region priorities, unlike WorldGuard; DENY beats ALLOW; none set gives null.
		return regions.stream().map(region -> region.getFlag(flag)).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(null);
	}
}
