// Stand-in for the server's NBTTagList.
package net.minecraft.server.v1_7_R3;

import java.util.*;

public class NBTTagList extends NBTBase {

    private List<NBTBase> list = new ArrayList<>();

    /**
     * Accepts any tag; the server's list keeps one element type and skips mismatched tags.
     */
    public void add(NBTBase tag) { list.add(tag); }
    public NBTBase get(int index) { return list.get(index); }
    public int size() { return list.size(); }
    public String toString() { return list.toString(); }
}
