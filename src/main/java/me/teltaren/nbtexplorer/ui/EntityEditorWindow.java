/*
 * Opens the NBT browser on a Bukkit entity by reading the tag of its CraftBukkit handle and
 * titling the window Exploring Entity.
 */
package me.teltaren.nbtexplorer.ui;

import me.teltaren.nbtexplorer.nbt.NBTCollectionProxy;
import me.teltaren.nbtexplorer.nbt.NBTUtils;

import org.bukkit.craftbukkit.v1_7_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class EntityEditorWindow extends NBTEditorWindow {

    public EntityEditorWindow(Entity entity) {
        super(NBTCollectionProxy.create(NBTUtils.getTag(((CraftEntity) entity).getHandle())), "Exploring Entity");
    }
}
