/*
 * Runs the Throwables plugin end to end on an in-process server that start builds once for the
 * whole class, with WorldGuard loaded beside it. Tests place throwers and targets in the current
 * lane. throwWith fires one right-click, ticks until no task remains or 100 ticks pass, checks
 * that the thrown item is gone and moves the lane on by 10, so old entities and regions never
 * reach the next throw. assertHit checks health and effects against the plugin's live config, so
 * the expectations follow the shipped config.yml.
 */
package me.seldevio.throwable;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.*;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;
import org.junit.*;

public class ThrowablesTest {
	private static Server server;
	private static FileConfiguration config;
	private static int lane;

	@BeforeClass
	public static void start() throws Exception {
		// Deleted first so that enabling the plugin writes the default afresh for
		// enableWritesTheDefaultConfig to compare.
		new File("target/plugins/Throwables/config.yml").delete();
		Files.createDirectories(Path.of("target/plugins/WorldGuard"));
		Files.writeString(Path.of("target/plugins/WorldGuard/config.yml"), "WorldGuard: {PVP: true}");
		// target/classes is a folder, so JavaPlugin.read finds plugin.yml and config.yml beside
		// the classes rather than in a jar.
		server = host.Example.start(new File("target/plugins"), new File("target/classes"));
		config = server.getPluginManager().getPlugin("Throwables").getConfig();
	}

	/**
	 * Yaw and pitch 0 face +z, so a throw from at(0) heads straight for at(5).
	 */
	private static Location at(double z) {
		return new Location(server.getWorlds().get(0), lane, 64, z, 0, 0);
	}

	// A right-click from at(0), in a lane of its own, at what stands at(5); answers what flew, once it is gone.
	private static Material throwWith(Player thrower, ItemStack... items) throws Exception {
		List<Entity> entities = server.getWorlds().get(0).getEntities();
		thrower.getInventory().addItem(items);
		server.getPluginManager().callEvent(new PlayerInteractEvent(thrower, Action.RIGHT_CLICK_BLOCK));
		// Taken as the thrown item; when nothing is dropped it is an older entity such as the
		// target, and null is returned.
		Entity last = entities.get(entities.size() - 1);
		// tick turns false once no task is scheduled, which ends the wait early.
		for (int tick = 0; tick < 100 && server.tick(); tick++)
			;
		assertFalse(entities.contains(last) && last instanceof Item);
		lane += 10;
		return last instanceof Item ? ((Item) last).getItemStack().getType() : null;
	}

	private static void assertHit(String hit, LivingEntity target, boolean effect) {
		PotionEffectType type = PotionEffectType.getByName(config.getString(hit + ".Effect"));
		// Damage 3 expects 20 - 6 = 14 health.
		assertEquals(20 - 2 * config.getDouble(hit + ".Damage"), target.getHealth(), 1e-9);
		// Compared as text because PotionEffect has no equals; Amp 2 expects amplifier 1.
		assertEquals(effect ? List.of(new PotionEffect(type, config.getInt(hit + ".Duration"), config.getInt(hit + ".Amp") - 1)).toString() : "[]",
				target.getActivePotionEffects().toString());
	}

	@Test
	public void enableWritesTheDefaultConfig() throws Exception {
		assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(Path.of("target/plugins/Throwables/config.yml")));
	}

	@Test
	public void hoeGunsTakeOneNeededItemAndHitWithTheirThrow() throws Exception {
		for (String hit : new String[] { "Gold", "Iron", "Stone", "Diamond" }) {
			// Diamond names its item by numeric id; the others use material names under keys like
			// Goldgun-Needed.
			Material needed = hit.equals("Diamond") ? getMaterial(config.getInt("Diamond.Needed")) : valueOf(config.getString(hit + "gun-Needed"));
			Player thrower = new Player(at(0), "gun.use");
			LivingEntity target = new LivingEntity(at(5));
			assertEquals(getMaterial(config.getInt(hit + ".Throw")), throwWith(thrower, new ItemStack(valueOf(hit.toUpperCase() + "_HOE")), new ItemStack(needed, 2)));
			// Slot 0 holds the hoe, so the two needed items in slot 1 drop to one, and the thrower
			// stays unhurt.
			assertEquals(1, thrower.getInventory().getContents()[1].getAmount());
			assertEquals(20, thrower.getHealth(), 0);
			assertHit(hit, target, true);
		}
	}

	@Test
	public void brickIsTakenThrownAndHits() throws Exception {
		Player thrower = new Player(at(0), "gun.use", "brick.throw");
		LivingEntity target = new LivingEntity(at(5));
		throwWith(thrower, new ItemStack(NETHER_BRICK_ITEM, 2));
		assertEquals(1, thrower.getItemInHand().getAmount());
		assertHit("Brick", target, true);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void refusedThrowsTakeNothingMissesLandAndNoEffectMeansDamageAlone() throws Exception {
		Player unpermitted = new Player(at(0));
		// Without gun.use nothing flies and slot 1 keeps its item.
		assertNull(throwWith(unpermitted, new ItemStack(GOLD_HOE), new ItemStack(valueOf(config.getString("Goldgun-Needed")))));
		assertNotNull(unpermitted.getInventory().getContents()[1]);
		assertNull(throwWith(new Player(at(0), "gun.use"), new ItemStack(IRON_HOE)));
		// No target stands here, so the brick lands, is removed and still reports its type.
		assertNotNull(throwWith(new Player(at(0), "gun.use", "brick.throw"), new ItemStack(NETHER_BRICK_ITEM)));

		// get returns the live section, so removing Effect changes what the plugin reads; it is
		// put back after the throw for later tests.
		Map<String, Object> brick = (Map<String, Object>) config.get("Brick");
		Object effect = brick.remove("Effect");
		LivingEntity target = new LivingEntity(at(5));
		throwWith(new Player(at(0), "gun.use", "brick.throw"), new ItemStack(NETHER_BRICK_ITEM));
		brick.put("Effect", effect);
		assertHit("Brick", target, false);
	}

	@Test
	public void pvpDenyRegionProtectsPlayersAndAllowRegionDoesNot() throws Exception {
		for (StateFlag.State state : StateFlag.State.values()) {
			Player target = new Player(at(5));
			// Covers the target at z 5 but not the thrower at z 0; it stays registered, but later
			// lanes lie 10 blocks outside it.
			ProtectedRegion region = new ProtectedRegion(new Vector(lane - 1, 60, 4), new Vector(lane + 1, 70, 7));
			region.setFlag(DefaultFlag.PVP, state);
			((WorldGuardPlugin) server.getPluginManager().getPlugin("WorldGuard")).getRegionManager(target.getWorld()).addRegion(region);
			throwWith(new Player(at(0), "gun.use", "brick.throw"), new ItemStack(NETHER_BRICK_ITEM));
			assertEquals(state == StateFlag.State.DENY ? 20 : 20 - 2 * config.getDouble("Brick.Damage"), target.getHealth(), 1e-9);
		}
	}

	@Test
	public void throwrestartRestartsThePluginForPermittedSendersOnly() throws Exception {
		Player stranger = new Player(at(0)), player = new Player(at(0), "gun.use", "throwables.restart");
		List<String> console = new ArrayList<>();
		// The lambda is a full console sender, since hasPermission defaults to true.
		server.dispatchCommand(console::add, "throwrestart");
		server.dispatchCommand(stranger, "throwrestart");
		server.dispatchCommand(player, "throwrestart");
		assertEquals(List.of(), stranger.getMessages());
		assertEquals(List.of("\u00a7aRestarted Throwables!"), player.getMessages());
		assertEquals(player.getMessages(), console);
		// Three needed items leave two only if a single handler answered; a listener registered
		// twice would take two.
		throwWith(player, new ItemStack(GOLD_HOE), new ItemStack(valueOf(config.getString("Goldgun-Needed")), 3));
		assertEquals(2, player.getInventory().getContents()[1].getAmount());
	}
}
