// Stand-in for Bukkit's BlockIterator.
package org.bukkit.util;

import java.util.*;

import org.bukkit.World;
import org.bukkit.block.Block;

public class BlockIterator implements Iterator<Block> {

    private Iterator<Block> blocks;

    public BlockIterator(World world, Vector start, Vector direction, double yOffset, int maxDistance) {
        double steps = 20 * Math.sqrt(direction.getX() * direction.getX() + direction.getY() * direction.getY()
                + direction.getZ() * direction.getZ());
        List<Block> list = new ArrayList<>();
        // A maxDistance of 0 yields only the start block here, whereas Bukkit treats 0 as no
        // limit.
        for (int i = 0 ; i <= maxDistance * 20 ; i++) {
            Block block = world.getBlockAt((int) Math.floor(start.getX() + direction.getX() * i / steps),
                    (int) Math.floor(start.getY() + yOffset + direction.getY() * i / steps),
                    (int) Math.floor(start.getZ() + direction.getZ() * i / steps));
            if (list.isEmpty() || !block.equals(list.get(list.size() - 1)))
                list.add(block);
        }
        blocks = list.iterator();
    }

    public boolean hasNext() { return blocks.hasNext(); }
    public Block next() { return blocks.next(); }
}
