// Stand-in for Bukkit's ItemStack: a type and its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short damage) { this.type = type; }
    public Material getType() { return type; }
    /**
     * Gives the stored meta itself, where Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }
}
