/*
 * Keeps the path of proxies opened from a root as a stack. forward pushes a child and at returns
 * the top. back pops and returns the new top, but returns null instead of popping the root.
 */
package me.teltaren.nbtexplorer.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTDepthTracker {

    private List<NBTCollectionProxy> list;

    public NBTDepthTracker(NBTCollectionProxy root) {
        list = new ArrayList<>();
        forward(root);
    }

    public void forward(NBTCollectionProxy proxy) {
        list.add(proxy);
    }

    public NBTCollectionProxy back() {
        if (list.size() == 1)
            return null;
        NBTCollectionProxy proxy = list.get(list.size() - 2);
        list.remove(at());
        return proxy;
    }

    public NBTCollectionProxy at() {
        return list.get(list.size() - 1);
    }

    public boolean isRoot() {
        return list.size() == 1;
    }
}
