// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import java.io.PrintStream;
import java.util.HashSet;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.util.*;

public class CraftPlayer extends CraftEntity implements Player {

    private PrintStream out;
    private Vector direction = new Vector(0, 0, 1);
    private ItemStack itemInHand = new ItemStack(Material.AIR, 1, (short) 0);
    private Inventory openInventory;

    public CraftPlayer(World world, double x, double y, double z, PrintStream out) {
        super(world, new net.minecraft.server.v1_7_R3.Entity("Player", x, y, z));
        this.out = out;
    }

    public String getName() { return "Player"; }
    public void sendMessage(String message) { out.println("[to Player] " + message); }

    public Location getEyeLocation() {
        Location eye = new Location(getWorld(), getHandle().locX, getHandle().locY + 1.62, getHandle().locZ);
        eye.setDirection(direction);
        return eye;
    }

    public void setDirection(Vector direction) { this.direction = direction; }

    /**
     * The transparent set is ignored and only AIR is seen through; Bukkit passes through the
     * listed block ids.
     */
    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
        BlockIterator iterator = new BlockIterator(getWorld(), getEyeLocation().toVector(), direction, 0, maxDistance);
        Block block = null;
        while (iterator.hasNext()) {
            block = iterator.next();
            if (block.getType() != Material.AIR)
                break;
        }
        return block;
    }

    public ItemStack getItemInHand() { return itemInHand; }
    public void setItemInHand(ItemStack item) { itemInHand = item; }
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) {
        closeInventory();
        inventory.getViewers().add(this);
        openInventory = inventory;
    }

    public void closeInventory() {
        if (openInventory == null)
            return;
        openInventory.getViewers().remove(this);
        openInventory = null;
        // The close event is raised after the window is cleared; CraftBukkit raises it before
        // closing.
        HandlerList.call(new InventoryCloseEvent(this));
    }
}
