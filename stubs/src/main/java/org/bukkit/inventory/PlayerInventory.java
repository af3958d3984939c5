// Stand-in for Bukkit: a player's 36 slots, the first one held.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() {
		return contents;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			contents[Arrays.asList(contents).indexOf(null)] = item;
	}

	public boolean contains(Material type) {
		return Arrays.stream(contents).anyMatch(item -> item != null && item.getType() == type);
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items)
			for (int slot = 0; slot < contents.length; slot++)
				if (contents[slot] != null && contents[slot].getType() == item.getType()) {
					// First matching slot only, unlike Bukkit.
					contents[slot].setAmount(contents[slot].getAmount() - item.getAmount());
					if (contents[slot].getAmount() <= 0)
						contents[slot] = null;
					break;
				}
	}
}
