// Stand-in for the server's NBTTagByteArray.
package net.minecraft.server.v1_7_R3;

/**
 * Holds no value here; the server's tag carries a byte array.
 */
public class NBTTagByteArray extends NBTBase {
}
