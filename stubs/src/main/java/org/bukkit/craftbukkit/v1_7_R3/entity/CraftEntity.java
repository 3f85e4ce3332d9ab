// Stand-in for CraftBukkit's CraftEntity.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Entity;

public class CraftEntity implements Entity {

    private World world;
    private net.minecraft.server.v1_7_R3.Entity entity;

    public CraftEntity(World world, net.minecraft.server.v1_7_R3.Entity entity) {
        this.world = world;
        this.entity = entity;
    }

    public net.minecraft.server.v1_7_R3.Entity getHandle() { return entity; }
    public UUID getUniqueId() { return entity.uniqueID; }
    public World getWorld() { return world; }

    public Location getLocation() {
        return new Location(world, entity.locX, entity.locY, entity.locZ);
    }

    /**
     * Compares positions axis by axis; the server tests a grown bounding box, which also catches
     * entities whose edges reach in.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : world.getEntities()) {
            net.minecraft.server.v1_7_R3.Entity handle = ((CraftEntity) other).entity;
            if (other != this && Math.abs(handle.locX - entity.locX) <= x && Math.abs(handle.locY - entity.locY) <= y
                    && Math.abs(handle.locZ - entity.locZ) <= z)
                nearby.add(other);
        }
        return nearby;
    }
}
