// Stand-in for CraftBukkit's CraftWorld.
package org.bukkit.craftbukkit.v1_7_R3;

import java.util.*;

import net.minecraft.server.v1_7_R3.TileEntity;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class CraftWorld implements World {

    private String name;
    private Map<Block, Material> types = new HashMap<>();
    private Map<Block, TileEntity> tileEntities = new HashMap<>();
    private List<Entity> entities = new ArrayList<>();

    public CraftWorld(String name) { this.name = name; }
    public String getName() { return name; }
    public Block getBlockAt(int x, int y, int z) { return new CraftBlock(this, x, y, z); }
    public List<Entity> getEntities() { return entities; }

    public TileEntity getTileEntityAt(int x, int y, int z) {
        return tileEntities.get(getBlockAt(x, y, z));
    }

    public Material getType(Block block) {
        Material type = types.get(block);
        return type == null ? Material.AIR : type;
    }

    public void place(Material type, int x, int y, int z) {
        Block block = getBlockAt(x, y, z);
        types.put(block, type);
        // Only chests get a tile entity here; the server also makes them for furnaces, signs and
        // others.
        tileEntities.put(block, type == Material.CHEST ? new TileEntity("Chest", x, y, z) : null);
    }

    public Entity spawn(String type, double x, double y, double z) {
        // The id is the type name capitalised, so PIG becomes Pig.
        String id = type.charAt(0) + type.substring(1).toLowerCase();
        Entity entity = new CraftEntity(this, new net.minecraft.server.v1_7_R3.Entity(id, x, y, z));
        entities.add(entity);
        return entity;
    }
}
