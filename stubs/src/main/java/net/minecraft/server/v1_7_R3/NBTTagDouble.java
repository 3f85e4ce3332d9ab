// Stand-in for the server's NBTTagDouble.
package net.minecraft.server.v1_7_R3;

public class NBTTagDouble extends NBTBase {

    public NBTTagDouble(double data) { this.data = data; }
}
