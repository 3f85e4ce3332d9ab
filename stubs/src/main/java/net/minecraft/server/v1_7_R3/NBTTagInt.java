// Stand-in for the server's NBTTagInt.
package net.minecraft.server.v1_7_R3;

public class NBTTagInt extends NBTBase {

    public NBTTagInt(int data) { this.data = data; }
}
