/*
 * Callback a thrown item's timer runs for each entity it reaches.
 */
package me.seldevio.throwable;

import org.bukkit.entity.Entity;

public interface onHit {
	public void onHitByEntity(Entity entity);
}
