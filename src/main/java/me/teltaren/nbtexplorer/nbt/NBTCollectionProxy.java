/*
 * Wraps either an NBT compound or an NBT list behind one interface, so callers read children by
 * string key: compound keys as they are, list positions as decimal strings. Child compounds and
 * lists come back wrapped in new proxies, while other tags are returned as the raw tag objects.
 * The private constructors and the null checks in create ensure exactly one of the two fields is
 * set.
 */
package me.teltaren.nbtexplorer.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_7_R3.NBTTagCompound;
import net.minecraft.server.v1_7_R3.NBTTagList;

public class NBTCollectionProxy {

    public static enum CollectionType {
        LIST, COMPOUND
    }

    private NBTTagCompound compound;
    private NBTTagList list;

    private NBTCollectionProxy(NBTTagCompound compound) {
        this.compound = compound;
    }

    private NBTCollectionProxy(NBTTagList list) {
        this.list = list;
    }

    public Object get(String path) {
        if (compound != null)
            return filterCollections(compound.get(path));
        else if (list != null)
            return filterCollections(list.get(Integer.parseInt(path)));
        return null;
    }

    public Map<String, Object> getMap() {
        if (compound != null) {
            // Reads the compound's backing map through reflection, then builds a new map, so
            // adding or removing keys in the result leaves the tag unchanged.
            Map<String, Object> oldMap = NBTUtils.getMap(compound);
            Map<String, Object> newMap = new HashMap<>();
            for (String key : oldMap.keySet())
                newMap.put(key, filterCollections(oldMap.get(key)));
            return newMap;
        }
        else if (list != null)
            return getNumberedMap();
        return null;
    }

    /**
     * Keys are "0", "1", and so on in a HashMap, so iteration order need not follow index order.
     */
    private Map<String, Object> getNumberedMap() {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0 ; i < list.size() ; i++)
            map.put(String.valueOf(i), filterCollections(list.get(i)));
        return map;
    }

    public static NBTCollectionProxy create(NBTTagCompound compound) {
        if (compound == null)
            return null;
        return new NBTCollectionProxy(compound);
    }

    public static NBTCollectionProxy create(NBTTagList list) {
        if (list == null)
            return null;
        return new NBTCollectionProxy(list);
    }

    /**
     * A new proxy is built on every call, so two reads of the same child return different proxy
     * objects.
     */
    private static Object filterCollections(Object o) {
        if (o instanceof NBTTagCompound)
            o = NBTCollectionProxy.create((NBTTagCompound) o);
        else if (o instanceof NBTTagList)
            o = NBTCollectionProxy.create((NBTTagList) o);
        return o;
    }

    public CollectionType getType() {
        if (compound != null)
            return CollectionType.COMPOUND;
        else if (list != null)
            return CollectionType.LIST;
        return null;
    }

    public NBTTagCompound getCompound() {
        return compound;
    }

    public NBTTagList getList() {
        return list;
    }
}
