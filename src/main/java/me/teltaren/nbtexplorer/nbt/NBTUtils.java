/*
 * Reflective helpers around the server's NBT classes: reading a compound's private map field,
 * taking the tag of an item stack, and handing a new or given compound to an object's methods
 * named b and a. Failures are swallowed: getMap returns null, and the other two print a stack
 * trace.
 */
package me.teltaren.nbtexplorer.nbt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.server.v1_7_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_7_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NBTUtils {

    public static Map<String, Object> getMap(NBTTagCompound compound) {
        try {
            // getDeclaredField only finds a field declared on the compound's own class; the value
            // returned is the field's map itself, not a copy.
            Field f = compound.getClass().getDeclaredField("map");
            f.setAccessible(true);
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) f.get(compound);
            return map;
        } catch (Exception ex) {
            return null;
        }
    }

    public static NBTTagCompound getItemStackTag(ItemStack itemStack) {
        // Goes through a CraftItemStack copy and then an NMS copy, so the tag belongs to a copy,
        // not to the given stack.
        return CraftItemStack.asNMSCopy(CraftItemStack.asCraftCopy(itemStack)).getTag();
    }

    /**
     * Passes a new empty compound to o's public method b and returns that compound, which is still
     * empty if the call fails.
     */
    public static NBTTagCompound getTag(Object o) {
        NBTTagCompound compound = new NBTTagCompound();
        try {
            Method method = o.getClass().getMethod("b", NBTTagCompound.class);
            method.invoke(o, compound);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compound;
    }

    public static void setTag(NBTTagCompound compound, Object o) {
        try {
            // getMethod finds public methods, including inherited ones.
            Method method = o.getClass().getMethod("a", NBTTagCompound.class);
            method.invoke(o, compound);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
