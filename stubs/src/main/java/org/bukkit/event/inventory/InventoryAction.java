// Stand-in for Bukkit's InventoryAction.
package org.bukkit.event.inventory;

public enum InventoryAction {
    /**
     * Only PICKUP_ALL here, while Bukkit's InventoryAction has many more.
     */
    PICKUP_ALL
}
