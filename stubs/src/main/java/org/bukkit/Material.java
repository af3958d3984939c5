// Stand-in for Bukkit: the materials in use, with their 1.12 ids.
package org.bukkit;

public enum Material {
	/**
	 * Any other name or id gives null here.
	 */
	AIR(0), STONE(1), DIAMOND(264), IRON_INGOT(265), STONE_HOE(291), IRON_HOE(292), DIAMOND_HOE(293), GOLD_HOE(294),
	GOLD_NUGGET(371), POTATO_ITEM(392), NETHER_BRICK_ITEM(405);

	private int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
