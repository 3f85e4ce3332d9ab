// Stand-in for CraftBukkit's CraftBlock.
package org.bukkit.craftbukkit.v1_7_R3.block;

import java.util.Objects;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R3.CraftWorld;

public class CraftBlock implements Block {

    private CraftWorld world;
    private int x, y, z;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    /**
     * Blocks that were never placed read as AIR, so the world is empty apart from placed blocks.
     */
    public Material getType() { return world.getType(this); }

    public Block getRelative(int modX, int modY, int modZ) {
        return new CraftBlock(world, x + modX, y + modY, z + modZ);
    }

    public Location getLocation() { return new Location(world, x, y, z); }

    public boolean equals(Object o) {
        if (!(o instanceof CraftBlock))
            return false;
        CraftBlock block = (CraftBlock) o;
        return block.world == world && block.x == x && block.y == y && block.z == z;
    }

    public int hashCode() { return Objects.hash(world.getName(), x, y, z); }
}
