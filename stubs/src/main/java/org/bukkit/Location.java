// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {

    private World world;
    private double x, y, z;
    /**
     * Direction is a stored vector that defaults to +z; Bukkit's Location derives it from yaw and
     * pitch.
     */
    private Vector direction = new Vector(0, 0, 1);

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setWorld(World world) { this.world = world; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }

    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Vector toVector() { return new Vector(x, y, z); }
    public Vector getDirection() { return direction; }
    public void setDirection(Vector direction) { this.direction = direction; }
}
