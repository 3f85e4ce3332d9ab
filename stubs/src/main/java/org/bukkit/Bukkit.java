// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.List;

import org.bukkit.inventory.*;

public final class Bukkit {

    private static Server server;

    /**
     * Replaces any earlier server; Bukkit's own setter throws once a server is set.
     */
    public static void setServer(Server server) { Bukkit.server = server; }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static World getWorld(String name) { return server.getWorld(name); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }
}
