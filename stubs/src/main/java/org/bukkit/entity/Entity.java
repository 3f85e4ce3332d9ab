// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;

public interface Entity {

    UUID getUniqueId();
    World getWorld();
    Location getLocation();
    List<Entity> getNearbyEntities(double x, double y, double z);
}
