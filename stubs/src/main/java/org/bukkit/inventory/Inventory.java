// Stand-in for Bukkit's Inventory, a class here where the server has its own behind the interface.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.entity.HumanEntity;

public class Inventory {

    private String title;
    private ItemStack[] items;
    /**
     * Only callers add viewers here, while Bukkit's server tracks players who open the inventory.
     */
    private List<HumanEntity> viewers = new ArrayList<>();

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    public ItemStack[] getContents() { return items.clone(); }
    public List<HumanEntity> getViewers() { return viewers; }
}
