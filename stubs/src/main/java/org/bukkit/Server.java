// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.List;

import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only a few of Bukkit's Server methods.
 */
public interface Server {

    List<World> getWorlds();
    World getWorld(String name);
    Inventory createInventory(InventoryHolder owner, int size, String title);
    PluginManager getPluginManager();
    BukkitScheduler getScheduler();
}
