// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event {

    private HumanEntity player;

    /**
     * Bukkit builds this event from an InventoryView instead.
     */
    public InventoryCloseEvent(HumanEntity player) { this.player = player; }
    public HumanEntity getPlayer() { return player; }
}
