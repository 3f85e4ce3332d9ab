// Stand-in for CraftBukkit's CraftItemStack.
package org.bukkit.craftbukkit.v1_7_R3.inventory;

import net.minecraft.server.v1_7_R3.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemStack extends ItemStack {

    private CraftItemStack(Material type) { super(type, 1, (short) 0); }

    public static CraftItemStack asCraftCopy(ItemStack original) {
        CraftItemStack copy = new CraftItemStack(original.getType());
        copy.setItemMeta(original.getItemMeta());
        return copy;
    }

    /**
     * Builds only a display compound from the name and lore, or a null tag when both are absent;
     * CraftBukkit copies the type, amount, damage and all meta.
     */
    public static net.minecraft.server.v1_7_R3.ItemStack asNMSCopy(ItemStack original) {
        ItemMeta meta = original.getItemMeta();
        if (meta.getDisplayName() == null && meta.getLore() == null)
            return new net.minecraft.server.v1_7_R3.ItemStack(null);
        NBTTagCompound display = new NBTTagCompound();
        if (meta.getDisplayName() != null)
            display.set("Name", new NBTTagString(meta.getDisplayName()));
        if (meta.getLore() != null) {
            NBTTagList lore = new NBTTagList();
            for (String line : meta.getLore())
                lore.add(new NBTTagString(line));
            display.set("Lore", lore);
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.set("display", display);
        return new net.minecraft.server.v1_7_R3.ItemStack(tag);
    }
}
