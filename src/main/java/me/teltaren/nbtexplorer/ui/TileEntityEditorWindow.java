/*
 * Opens the NBT browser on the tile entity at a block's coordinates, looked up through CraftWorld,
 * in a window titled Exploring TileEntity.
 */
package me.teltaren.nbtexplorer.ui;

import me.teltaren.nbtexplorer.nbt.NBTCollectionProxy;
import me.teltaren.nbtexplorer.nbt.NBTUtils;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R3.CraftWorld;

public class TileEntityEditorWindow extends NBTEditorWindow {

    public TileEntityEditorWindow(Block block) {
        super(NBTCollectionProxy.create(NBTUtils.getTag(((CraftWorld) block.getWorld()).getTileEntityAt(block.getX(),
                block.getY(), block.getZ()))), "Exploring TileEntity");
    }
}
