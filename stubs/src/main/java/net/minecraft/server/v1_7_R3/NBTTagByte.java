// Stand-in for the server's NBTTagByte.
package net.minecraft.server.v1_7_R3;

/**
 * Holds no value here; the server's tag carries a byte.
 */
public class NBTTagByte extends NBTBase {
}
