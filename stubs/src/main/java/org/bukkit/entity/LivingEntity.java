// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {
	private double health = 20;
	private Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public LivingEntity(Location location) {
		super(location);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Plain subtraction floored at zero; Bukkit also fires damage events.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
}
