// Stand-in for the server's NBTTagCompound.
package net.minecraft.server.v1_7_R3;

import java.util.*;

public class NBTTagCompound extends NBTBase {

    private Map<String, NBTBase> map = new HashMap<>();

    public NBTBase get(String key) { return map.get(key); }
    public void set(String key, NBTBase tag) { map.put(key, tag); }
    /**
     * Prints HashMap-style key=value pairs, unlike the server's key:value form.
     */
    public String toString() { return map.toString(); }
}
