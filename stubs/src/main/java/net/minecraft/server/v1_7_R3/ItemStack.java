// Stand-in for the server's ItemStack.
package net.minecraft.server.v1_7_R3;

public class ItemStack {

    private NBTTagCompound tag;

    /**
     * Holds only a tag; the server's stack also has an item, a count and damage.
     */
    public ItemStack(NBTTagCompound tag) { this.tag = tag; }
    public NBTTagCompound getTag() { return tag; }
}
