// Stand-in for the server's NBTTagShort.
package net.minecraft.server.v1_7_R3;

/**
 * Holds no value here; the server's tag carries a short.
 */
public class NBTTagShort extends NBTBase {
}
