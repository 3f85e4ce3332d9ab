/*
 * Shows one level of an NBT tree in an inventory window, one slot per entry, and lets a player
 * walk into nested compounds and lists and back out. The depth tracker holds the current level;
 * showEntries redraws from it and rebuilds keys, which onClick uses to turn a slot back into its
 * entry. Clicking a nested collection descends one level, closing climbs one level, and only a
 * close at the root lets the window shut.
 */
package me.teltaren.nbtexplorer.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.teltaren.inventoryui.InventoryWindow;
import me.teltaren.nbtexplorer.nbt.NBTCollectionProxy;
import me.teltaren.nbtexplorer.nbt.NBTCollectionProxy.CollectionType;
import me.teltaren.nbtexplorer.nbt.NBTDepthTracker;
import me.teltaren.nbtexplorer.nbt.TagType;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.material.MaterialData;

public class NBTEditorWindow extends InventoryWindow {

    private NBTDepthTracker tracker;
    /**
     * Slot i shows keys.get(i); the list is rebuilt on each redraw for onClick to read.
     */
    private List<String> keys;

    public NBTEditorWindow(NBTCollectionProxy root, String title) {
        super(9, title);
        tracker = new NBTDepthTracker(root);
        showEntries();
    }

    /**
     * Compound keys go in alphabetical order, list entries in index order.
     */
    private void showEntries() {
        NBTCollectionProxy proxy = tracker.at();
        // A null level, as with a null root, draws an empty window.
        Map<String, Object> map = proxy == null ? new HashMap<String, Object>() : proxy.getMap();
        keys = new ArrayList<>();
        if (proxy != null && proxy.getType() == CollectionType.LIST) {
            for (int i = 0 ; i < map.size() ; i++)
                keys.add(String.valueOf(i));
        } else {
            keys.addAll(map.keySet());
            // String order puts capitals first, so an entity's Pos and UUID keys come before id.
            Collections.sort(keys);
        }
        for (int i = 0 ; i < keys.size() ; i++) {
            Object tag = getTag(map.get(keys.get(i)));
            TagType type = TagType.getTagType(tag.getClass());
            Material icon = type == TagType.COMPOUND ? Material.CHEST : type == TagType.LIST ? Material.BOOK : Material.PAPER;
            // The lore is the type name and the tag text, e.g. LIST and [old, sharp].
            setItem(i, new MaterialData(icon), keys.get(i), Arrays.asList(type.name(), tag.toString()));
        }
        // Empties slots left over from a longer level; the size is read again on each pass because
        // writing past the end grows the window.
        for (int i = keys.size() ; i < getInventory().getSize() ; i++)
            setItem(i, null);
    }

    /**
     * TagType does not know the proxy class, so a nested collection is shown as the tag it wraps.
     */
    private static Object getTag(Object value) {
        if (!(value instanceof NBTCollectionProxy))
            return value;
        NBTCollectionProxy proxy = (NBTCollectionProxy) value;
        return proxy.getType() == CollectionType.COMPOUND ? proxy.getCompound() : proxy.getList();
    }

    @Override
    public boolean onClick(Player player, int slot, ClickType click, InventoryAction action) {
        if (slot >= 0 && slot < keys.size()) {
            Object value = tracker.at().get(keys.get(slot));
            if (value instanceof NBTCollectionProxy) {
                tracker.forward((NBTCollectionProxy) value);
                showEntries();
            }
        }
        return true;
    }

    @Override
    public boolean onClose(Player player) {
        // A null from back() marks the root, and false lets the window close.
        if (tracker.back() == null)
            return false;
        showEntries();
        return true;
    }
}
