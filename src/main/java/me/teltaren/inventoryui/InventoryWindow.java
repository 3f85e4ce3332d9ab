/*
 * Wraps a Bukkit inventory as a clickable window whose size is always a multiple of nine and which
 * grows when an item is placed past its end. Subclasses decide what clicks and closes mean through
 * onClick and onClose. show registers an InventoryListener bound to one player's name, then opens
 * the inventory. That listener forwards the player's clicks, cancels their item drops, and on
 * close either reopens the window a few ticks later or unregisters itself. expandInventory moves
 * every viewer to a larger inventory and sets the shared ignoreInventoryClose flag meanwhile, so
 * those forced closes skip onClose.
 */
package me.teltaren.inventoryui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.Plugin;

public abstract class InventoryWindow {

    /**
     * Replaced by expandInventory, so a reference obtained earlier from getInventory keeps
     * pointing at the old, smaller inventory.
     */
    private Inventory inventory;
    /**
     * True only while expandInventory closes and reopens viewers; the listener checks it so those
     * closes do not reach onClose.
     */
    private boolean ignoreInventoryClose;

    public InventoryWindow(int size, String title) {
        // The size is rounded up to a multiple of nine, e.g. 10 becomes 18; the holder is null.
        this.inventory = Bukkit.createInventory(null, roundSize(size), title);
    }

    public InventoryWindow(int size) {
        this(size, "Window");
    }

    public InventoryWindow() {
        this(9);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Linear scan that returns -1 when every slot holds an item.
     */
    private int getFirstEmptySlot() {
        for (int i = 0 ; i < inventory.getSize() ; i++) {
            if (inventory.getItem(i) == null)
                return i;
        }
        return -1;
    }

    public ItemStack getItem(int slot) {
        return inventory.getItem(slot);
    }

    public void setItem(int slot, ItemStack itemStack) {
        // A slot of -1 means the first empty slot.
        if (slot == -1)
            slot = getFirstEmptySlot();
        // With no empty slot, growing to size + 1 rounds up to one extra row: a full 9-slot window
        // becomes 18 and the item lands in slot 9.
        if (slot == -1) {
            expandInventory(inventory.getSize() + 1);
            inventory.setItem(getFirstEmptySlot(), itemStack);
            return;
        }
        // Slot 20 in a 9-slot window first expands to roundSize(21) = 27 slots.
        if (slot > inventory.getSize() - 1)
            expandInventory(slot + 1);
        inventory.setItem(slot, itemStack);
    }

    /**
     * amount is the stack size, and the data byte becomes the damage value. description may be
     * null, as the three-argument overload passes.
     */
    public void setItem(int slot, MaterialData icon, String label, List<String> description, int amount) {
        ItemStack itemStack = new ItemStack(icon.getItemType(), amount, (short) icon.getData());
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(label);
        itemMeta.setLore(description);
        // The label and lore only reach the stack once the edited meta is set back on it.
        itemStack.setItemMeta(itemMeta);
        setItem(slot, itemStack);
    }

    public void setItem(int slot, MaterialData icon, String label, List<String> description) {
        setItem(slot, icon, label, description, 1);
    }

    public void setItem(int slot, MaterialData icon, String label) {
        setItem(slot, icon, label, null);
    }

    /**
     * Each call registers a new listener, which stays registered until onClose returns false for
     * that player.
     */
    public void show(Player player, Plugin plugin) {
        plugin.getServer().getPluginManager().registerEvents(new InventoryListener(plugin, player.getName()), plugin);
        player.openInventory(inventory);
    }

    /**
     * Return true to reopen the window after the player closes it, false to let it close and
     * detach the listener.
     */
    public abstract boolean onClose(Player player);
    /**
     * The return value becomes the click event's cancelled flag, so true keeps the clicked item in
     * place.
     */
    public abstract boolean onClick(Player player, int slot, ClickType click, InventoryAction action);

    /**
     * Not static, so it reads the enclosing window's inventory, flag and abstract callbacks.
     */
    public class InventoryListener implements Listener {

        private Plugin plugin;
        private String playerName;

        public InventoryListener(Plugin plugin, String playerName) {
            this.playerName = playerName;
            this.plugin = plugin;
        }

        @EventHandler
        public void onInventoryClick(InventoryClickEvent e) {
            Player player = (Player) e.getWhoClicked();
            // Matching is by player name only, so this player's clicks in any inventory reach
            // onClick; raw slots below the window size are window slots, higher ones the player's
            // own inventory.
            if (player.getName().equals(playerName))
                e.setCancelled(onClick(player, e.getRawSlot(), e.getClick(), e.getAction()));
        }

        @EventHandler
        public void onPlayerDropItem(PlayerDropItemEvent e) {
            // Drops by this player stay cancelled for as long as the listener is registered.
            if (e.getPlayer().getName().equals(playerName))
                e.setCancelled(true);
        }

        @EventHandler
        public void onInventoryClose(InventoryCloseEvent e) {
            final Player player = (Player) e.getPlayer();
            if (player.getName().equals(playerName) && !ignoreInventoryClose) {
                if (onClose(player)) {
                    // Reopens after 4 server ticks rather than inside the close handler; inventory
                    // is read when the task runs, so an expanded inventory is the one reopened.
                    plugin.getServer().getScheduler().runTaskLater(plugin, new Runnable() {
                        @Override
                        public void run() {
                            player.openInventory(inventory);
                        }
                    }, 4);
                } else {
                    // Detaches only this listener, which ends click forwarding and drop cancelling
                    // for the player.
                    HandlerList.unregisterAll(this);
                }
            }
        }
    }

    private int roundSize(double size) {
        // Rounds up to the next multiple of nine using double division: 10 gives ceil(1.11) * 9 =
        // 18, while 9 stays 9.
        return (int) (Math.ceil(size / 9) * 9);
    }

    private void expandInventory(int size) {
        // Copies the old contents slot for slot into the larger inventory, keeping the title.
        Inventory newInventory = Bukkit.createInventory(null, roundSize(size), inventory.getTitle());
        ItemStack[] contents = inventory.getContents();
        for (int i = 0 ; i < contents.length ; i++) {
            newInventory.setItem(i, contents[i]);
        }
        ignoreInventoryClose = true;
        // Iterates over a copy of the viewer list, since each close changes the live list.
        for (HumanEntity entity : new ArrayList<>(inventory.getViewers())) {
            entity.closeInventory();
            entity.openInventory(newInventory);
        }
        ignoreInventoryClose = false;
        inventory = newInventory;
    }
}
