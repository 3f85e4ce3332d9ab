/*
 * Handles both commands. For explore the target is resolved in order: coordinates, optionally
 * preceded by a world name; then a single entity UUID argument; then, for a player only, the
 * entity or block they look at within the plugin's reach. Only players get a window: an entity
 * editor when an entity was found, otherwise a tile entity editor for the block at the location.
 * exploreitem opens an NBT editor over the tag taken from a copy of the item in the player's hand.
 * A false return makes Bukkit show the command's usage text.
 */
package me.teltaren.nbtexplorer;

import java.util.UUID;

import me.teltaren.nbtexplorer.nbt.NBTCollectionProxy;
import me.teltaren.nbtexplorer.nbt.NBTUtils;
import me.teltaren.nbtexplorer.ui.EntityEditorWindow;
import me.teltaren.nbtexplorer.ui.NBTEditorWindow;
import me.teltaren.nbtexplorer.ui.TileEntityEditorWindow;

import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.BlockIterator;

public class NBTExplorerCommandExecutor implements CommandExecutor {

    private NBTExplorer plugin;

    public NBTExplorerCommandExecutor(NBTExplorer plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("explore")) {
            Location targetLocation = null;
            Entity entity = null;
            // Any other kind of sender gets no location here and continues to the UUID or refusal
            // checks.
            if (sender instanceof Player)
                targetLocation = parseLocation(((Player) sender).getWorld(), args);
            else if (sender instanceof BlockCommandSender)
                targetLocation = parseLocation(((BlockCommandSender) sender).getBlock().getWorld(), args);
            else if (sender instanceof ConsoleCommandSender)
                targetLocation = parseLocation(Bukkit.getWorlds().get(0), args);
            // One argument can never be coordinates, since parseLocation needs at least three, so
            // it is read as an entity UUID.
            if (targetLocation == null && args.length == 1) {
                // Accepts only the 8-4-4-4-12 hex form with version digit 1 to 5 and variant digit
                // 8, 9, a or b, in either case.
                if (!args[0].matches("(?i)^[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$")) {
                    sender.sendMessage(ChatColor.RED + "Invalid Entity UUID");
                    return false;
                }
                // Null when no loaded world holds the entity, which sends a player on to the
                // line-of-sight target below.
                entity = getEntity(UUID.fromString(args[0]));
            }
            // With no explicit target a player falls back to what they are looking at; other
            // senders are refused.
            if (targetLocation == null && entity == null) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.RED + "No target supplied");
                    if (sender instanceof Player)
                        sender.sendMessage(ChatColor.GRAY + "Targets can be Blocks and Entities. Use '/exploreitem' to" +
                                " edit an ItemStack's NBT data.");
                    return false;
                }
                entity = getTarget((Player) sender);
                // When no entity is in the line of sight, the block looked at within reach is
                // used; a null transparency set treats only air as see-through.
                if (entity == null)
                    targetLocation = ((Player) sender).getTargetBlock(null, plugin.reach).getLocation();
            }
            // The console and command blocks have no window to see.
            if (sender instanceof Player) {
                if (entity == null) {
                    TileEntityEditorWindow window = new TileEntityEditorWindow(targetLocation.getBlock());
                    window.show((Player) sender, plugin);
                } else {
                    EntityEditorWindow window = new EntityEditorWindow(entity);
                    window.show((Player) sender, plugin);
                }
            }
        } else if (command.getName().equalsIgnoreCase("exploreitem")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "Unable to target item");
                sender.sendMessage(ChatColor.GRAY + "You must be a player to use this command.");
                return false;
            }
            ItemStack itemStack = ((Player) sender).getItemInHand();
            if (itemStack.getType() == Material.AIR) {
                sender.sendMessage(ChatColor.RED + "No target supplied");
                sender.sendMessage(ChatColor.GRAY + "Place the item you wish you to explore in your hand.");
                return false;
            }
            // When getTag yields null, create returns null and the window receives null.
            NBTEditorWindow window = new NBTEditorWindow(NBTCollectionProxy.create(NBTUtils.getItemStackTag(itemStack)), "Exploring ItemStack");
            window.show((Player) sender, plugin);
        } else
            return false;
        return true;
    }

    /**
     * Walks the blocks along the eye direction, starting from the player's feet position, out to
     * reach. For each block it tests every entity within reach on each axis (the player is not
     * among them) and returns the first whose block lies in a box around that block. That work
     * grows with blocks walked times nearby entities.
     */
    private Entity getTarget(Player player) {
        BlockIterator iterator = new BlockIterator(player.getWorld(),
                player.getLocation().toVector(), player.getEyeLocation().getDirection(), 0D, plugin.reach);
        while (iterator.hasNext()) {
            Block block = iterator.next();
            for (Entity entity : player.getNearbyEntities(plugin.reach, plugin.reach, plugin.reach)) {
                // Offsets run from -2 to 1 on each axis, a 4 by 4 by 4 box, so entities slightly
                // off the ray still count.
                int acc = 2;
                for (int x = -acc; x < acc; x++)
                    for (int z = -acc; z < acc; z++)
                        for (int y = -acc; y < acc; y++)
                            if (entity.getLocation().getBlock().getRelative(x, y, z).equals(block))
                                return entity;
            }
        }
        return null;
    }

    /**
     * Accepts x y z or world x y z; a non-numeric first argument is taken as a world name, and an
     * unknown name leaves the world null. For example, [nether, 10, 64, -3] gives 10, 64, -3 in
     * that world; [w, 1, 2] gives 1, 2, 0 because z keeps its default; [10, 64] gives null. A
     * value such as 1.5 passes isNumber but fails parseInt, so the whole result is null.
     */
    public Location parseLocation(World world, String[] strings) {
        if (strings.length < 3)
            return null;
        if (world == null)
            world = Bukkit.getWorlds().get(0);
        Location location = new Location(world, 0D, 0D, 0D);
        int offset = 0;
        for (int i = 0 ; i < strings.length ; i++) {
            String s = strings[i];
            if (!NumberUtils.isNumber(s) && i == 0) {
                location.setWorld(Bukkit.getWorld(s));
                offset = 1;
                continue;
            }
            try {
                // i - offset maps each argument to an axis after a leading world name; arguments
                // beyond z are ignored.
                if (i - offset == 0)
                    location.setX(Integer.parseInt(s));
                else if (i - offset == 1)
                    location.setY(Integer.parseInt(s));
                else if (i - offset == 2)
                    location.setZ(Integer.parseInt(s));
            } catch (NumberFormatException ex) {
                return null;
            }
        }
        return location;
    }

    /**
     * Scans every entity in every loaded world, so the cost grows with the total entity count.
     */
    public Entity getEntity(UUID uuid) {
        for (World world : Bukkit.getWorlds())
            for (Entity entity : world.getEntities())
                if (entity.getUniqueId().equals(uuid))
                    return entity;
        return null;
    }
}
