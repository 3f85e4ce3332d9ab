// Stand-in for the server's NBTTagLong.
package net.minecraft.server.v1_7_R3;

public class NBTTagLong extends NBTBase {

    public NBTTagLong(long data) { this.data = data; }
}
