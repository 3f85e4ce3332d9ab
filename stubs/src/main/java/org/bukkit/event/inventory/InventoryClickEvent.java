// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {

    private HumanEntity whoClicked;
    private int slot;
    private ClickType click;
    private InventoryAction action;

    public InventoryClickEvent(HumanEntity whoClicked, int slot, ClickType click, InventoryAction action) {
        this.whoClicked = whoClicked;
        this.slot = slot;
        this.click = click;
        this.action = action;
    }

    public HumanEntity getWhoClicked() { return whoClicked; }
    public int getSlot() { return slot; }
    public ClickType getClick() { return click; }
    public InventoryAction getAction() { return action; }
}
