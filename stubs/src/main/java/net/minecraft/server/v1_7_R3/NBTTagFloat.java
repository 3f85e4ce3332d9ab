// Stand-in for the server's NBTTagFloat.
package net.minecraft.server.v1_7_R3;

/**
 * Holds no value here; the server's tag carries a float.
 */
public class NBTTagFloat extends NBTBase {
}
