// Stand-in for Bukkit.
package org.bukkit.potion;

public class PotionEffect {
	private PotionEffectType type;
	private int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		// Bukkit's PotionEffect has a terser toString format than this text.
		return type + " for " + duration + " ticks at amplifier " + amplifier;
	}
}
