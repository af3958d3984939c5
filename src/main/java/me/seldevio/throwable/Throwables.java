/*
 * A right-click with one of the configured hoes or a held nether brick spends one ammo item and
 * launches a dropped item. A per-tick task follows the item until it lands or reaches an entity.
 * On reaching one, the Ability chosen at launch passes the entity to its hit handler. A command
 * disables and re-enables the plugin.
 */
package me.seldevio.throwable;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Throwables extends JavaPlugin implements Listener {

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		
		// saveDefaultConfig writes the bundled config.yml only when no file exists yet; the other
		// branch writes the loaded config back to disk.
		if(getConfig().getCurrentPath().isEmpty()) {
			saveDefaultConfig();
		}
		else {
			saveConfig();
		}
		
	}
	
	/**
	 * Returns true in every case, so Bukkit never prints usage text; a sender without the
	 * permission sees nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("throwrestart") && sender.hasPermission("throwables.restart")) {
			getServer().getPluginManager().disablePlugin(this);
			getServer().getPluginManager().enablePlugin(this);
			sender.sendMessage(ChatColor.GREEN + "Restarted Throwables!");
		}
		return true;
	}
	
	@EventHandler
	private void onRightClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getPlayer().getItemInHand() == null) {
			return;
		}
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
			if(p.hasPermission("gun.use")) {
				if(e.getPlayer().getItemInHand().getType() == Material.GOLD_HOE) {
					// Ammo is named by material in the config. The throw needs at least one such
					// item in the inventory, and exactly one is removed.
					if(p.getInventory().contains(Material.getMaterial(getConfig().getString("Goldgun-Needed")))) {
						p.getInventory().removeItem(new ItemStack(Material.getMaterial(getConfig().getString("Goldgun-Needed")),1));
						p.updateInventory();
						// The projectile's material comes from a numeric id. Eye direction times
						// 2.5 sets the speed, so looking straight along +Z gives a velocity of (0,
						// 0, 2.5).
						throwItem(new ItemStack(Material.getMaterial(getConfig().getInt("Gold.Throw")), 1), Ability.GOLD, e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getEyeLocation().getDirection().multiply(2.5));
					}
				}
				else if(e.getPlayer().getItemInHand().getType() == Material.IRON_HOE) {
					if(p.getInventory().contains(Material.getMaterial(getConfig().getString("Irongun-Needed")))) {
						p.getInventory().removeItem(new ItemStack(Material.getMaterial(getConfig().getString("Irongun-Needed")),1));
						p.updateInventory();
						throwItem(new ItemStack(Material.getMaterial(getConfig().getInt("Iron.Throw")), 1), Ability.IRON, e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getEyeLocation().getDirection().multiply(2.5));
					}
				}
				else if(e.getPlayer().getItemInHand().getType() == Material.STONE_HOE) {
					if(p.getInventory().contains(Material.getMaterial(getConfig().getString("Stonegun-Needed")))) {
						p.getInventory().removeItem(new ItemStack(Material.getMaterial(getConfig().getString("Stonegun-Needed")),1));
						p.updateInventory();
						// The stone hoe launches with the POTATO ability, whose handler reads the
						// Stone keys.
						throwItem(new ItemStack(Material.getMaterial(getConfig().getInt("Stone.Throw")), 1), Ability.POTATO, e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getEyeLocation().getDirection().multiply(2.5));
					}
				}
				else if(e.getPlayer().getItemInHand().getType() == Material.DIAMOND_HOE) {
					// Here the ammo is read as a numeric id from Diamond.Needed rather than by
					// name.
					if(p.getInventory().contains(Material.getMaterial(getConfig().getInt("Diamond.Needed")))) {
						p.getInventory().removeItem(new ItemStack(Material.getMaterial(getConfig().getInt("Diamond.Needed")),1));
						p.updateInventory();
						throwItem(new ItemStack(Material.getMaterial(getConfig().getInt("Diamond.Throw")), 1), Ability.DIAMOND, e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getEyeLocation().getDirection().multiply(2.5));
					}
				}
				else if(e.getPlayer().getItemInHand().getType().equals(Material.NETHER_BRICK_ITEM)) {
					// A held nether brick is itself the ammo, and throwing it needs a second
					// permission.
					if(p.hasPermission("brick.throw")) {
						p.getInventory().removeItem(new ItemStack(Material.NETHER_BRICK_ITEM, 1));
						p.updateInventory();
						throwItem(new ItemStack(Material.NETHER_BRICK_ITEM), Ability.BRICK, e.getPlayer(), e.getPlayer().getEyeLocation(), e.getPlayer().getEyeLocation().getDirection().multiply(2.5));
					}
				}
			}
		}
	}
		
	public void throwItem(final ItemStack item, final Ability ability, final Player shooter, Location where, Vector vec) {
		where.setY(where.getY()-0.5);
		final Item itemdrop = where.getWorld().dropItem(where, item);
		itemdrop.setVelocity(vec);
		itemdrop.setPickupDelay(Integer.MAX_VALUE);
		// Each tick: remove the item once it lands or touches an entity other than the shooter
		BukkitRunnable br = new BukkitRunnable() {

			@Override
			public void run() {
				// The flight ends if the item has been removed or any non-air block lies directly
				// below it.
				if(itemdrop.isDead() || itemdrop.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.AIR) {
					itemdrop.remove();
					cancel();
				}
				// Searches one block in each direction. cancel() only stops later runs, so every
				// non-shooter entity in range this tick reaches the handler, including non-living
				// ones, which still end the flight.
				for(Entity entity : itemdrop.getNearbyEntities(1, 1, 1)) {
					if(entity instanceof Player) {
						if(entity.equals(shooter))
							continue;
					}
					ability.getOnHit().onHitByEntity(entity);
					itemdrop.remove();
					cancel();
				}
			}
		};
		// Starts after one tick and repeats every tick until cancelled.
		br.runTaskTimer(this, 1L, 1L);
	}
}
