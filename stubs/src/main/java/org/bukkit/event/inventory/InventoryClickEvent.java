// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {

    private HumanEntity whoClicked;
    private int rawSlot;
    private ClickType click;
    private InventoryAction action;

    /**
     * Takes the clicker directly, while Bukkit's constructor takes an InventoryView and slot type.
     */
    public InventoryClickEvent(HumanEntity whoClicked, int rawSlot, ClickType click, InventoryAction action) {
        this.whoClicked = whoClicked;
        this.rawSlot = rawSlot;
        this.click = click;
        this.action = action;
    }

    public HumanEntity getWhoClicked() { return whoClicked; }
    public int getRawSlot() { return rawSlot; }
    public ClickType getClick() { return click; }
    public InventoryAction getAction() { return action; }
}
