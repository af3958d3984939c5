// Example host on the stand-in server: one right-click and /throwrestart.
package host;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static Server start(File pluginsFolder, File throwables) throws Exception {
		// In Bukkit, Server, Player and LivingEntity are interfaces and cannot be constructed as
		// they are here.
		Server server = new Server(pluginsFolder);
		for (File plugin : new File[] { new File(WorldGuardPlugin.class.getProtectionDomain().getCodeSource().getLocation().toURI()), throwables })
			server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(plugin));
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(new File("plugins"), new File("target/throwables-1.0.jar"));
		FileConfiguration config = server.getPluginManager().getPlugin("Throwables").getConfig();
		Player player = new Player(new Location(server.getWorlds().get(0), 0, 64, 0, 0, 0), "gun.use", "brick.throw", "throwables.restart");
		LivingEntity target = new LivingEntity(new Location(server.getWorlds().get(0), 0, 64, 5, 0, 0));
		player.getInventory().addItem(new ItemStack(Material.valueOf(args.length > 0 ? args[0] : "GOLD_HOE")));
		for (String needed : new String[] { "Goldgun-Needed", "Irongun-Needed", "Stonegun-Needed" })
			player.getInventory().addItem(new ItemStack(Material.valueOf(config.getString(needed)), 2));
		player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getInt("Diamond.Needed")), 2));
		// Bukkit's PlayerInteractEvent also takes the held item, clicked block and block face;
		// this one takes only player and action.
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		while (server.tick())
			;
		System.out.println("Target: " + target.getHealth() + " health, " + target.getActivePotionEffects());
		System.out.println("Player has " + Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).toList());
		server.dispatchCommand(player, "throwrestart");
		System.out.println("Player was told " + player.getMessages());
	}
}
