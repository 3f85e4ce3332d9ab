// Stand-in for the server's NBTTagString.
package net.minecraft.server.v1_7_R3;

public class NBTTagString extends NBTBase {

    public NBTTagString(String data) { this.data = data; }
}
