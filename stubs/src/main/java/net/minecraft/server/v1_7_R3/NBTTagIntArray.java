// Stand-in for the server's NBTTagIntArray.
package net.minecraft.server.v1_7_R3;

/**
 * Holds no value here; the server's tag carries an int array.
 */
public class NBTTagIntArray extends NBTBase {
}
