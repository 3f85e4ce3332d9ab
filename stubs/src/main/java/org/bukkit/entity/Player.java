// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

    Location getEyeLocation();
    Block getTargetBlock(HashSet<Byte> transparent, int maxDistance);
}
