// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends LivingEntity implements CommandSender {
	private Set<String> permissions;
	private PlayerInventory inventory = new PlayerInventory();
	private List<String> messages = new ArrayList<>();

	public Player(Location location, String... permissions) {
		super(location);
		this.permissions = Set.of(permissions);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Always slot 0; Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getContents()[0];
	}

	/**
	 * Does nothing here.
	 */
	public void updateInventory() {
	}

	public Location getEyeLocation() {
		Location eye = location.clone();
		eye.setY(eye.getY() + 1.62);
		return eye;
	}
}
