/*
 * Applies a thrown brick's hit using the Brick keys of the Throwables config. For a player, a
 * "true" WorldGuard.PVP option in the WorldGuard config makes a region that denies PVP at the
 * player's location end the hit before any damage.
 */
package me.seldevio.throwable;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BrickHit implements onHit{

	/**
	 * Looked up by name once, when Ability builds this instance, and reused for every hit.
	 */
	Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("Throwables");
	
	@Override
	public void onHitByEntity(Entity entity) {
		if(entity instanceof Player) {
			WorldGuardPlugin wg = (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
			// Check if the worldguard flag is true or false
			if("true".equals(wg.getConfig().getString("WorldGuard.PVP"))) {
				ApplicableRegionSet set = wg.getRegionManager(entity.getWorld()).getApplicableRegions(entity.getLocation());
				// An unset flag gives null and lets the hit through; only an explicit DENY returns
				// early.
				if((set.getFlag(DefaultFlag.PVP)) != null && (set.getFlag(DefaultFlag.PVP)).equals(StateFlag.State.DENY))
					return;
			}
			else {
				LivingEntity ent = (LivingEntity) entity;
				ent.damage(plugin.getConfig().getDouble("Brick.Damage") * 2);
				if(plugin.getConfig().getString("Brick.Effect") != null) 
					ent.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("Brick.Effect")), plugin.getConfig().getInt("Brick.Duration"),(plugin.getConfig().getInt("Brick.Amp") - 1)));
				}
			}
		if(entity instanceof LivingEntity){
				LivingEntity ent = (LivingEntity) entity;
				// The config value is doubled, so Brick.Damage 3 deals 6.0 health points.
				ent.damage(plugin.getConfig().getDouble("Brick.Damage") * 2);
				// The effect is optional. Duration is passed as ticks, and Amp is lowered by one
				// because amplifiers count from zero, so Amp 2 gives level II.
				if(plugin.getConfig().getString("Brick.Effect") != null) 
					ent.addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.getConfig().getString("Brick.Effect")), plugin.getConfig().getInt("Brick.Duration"),(plugin.getConfig().getInt("Brick.Amp") - 1)));
		}
	}
}
