// Stand-in for Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
	/**
	 * Only five types here.
	 */
	SLOW, CONFUSION, BLINDNESS, WEAKNESS, POISON;

	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : values())
			if (type.name().equalsIgnoreCase(name))
				return type;
		return null;
	}
}
