// Stand-in for Bukkit's ItemStack: an item.
package org.bukkit.inventory;

public class ItemStack {
}
