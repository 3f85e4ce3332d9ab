// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public interface Block {

    World getWorld();
    int getX();
    int getY();
    int getZ();
    Material getType();
    Block getRelative(int modX, int modY, int modZ);
    Location getLocation();
}
