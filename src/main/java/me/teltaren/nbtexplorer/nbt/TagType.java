/*
 * Maps each NBT tag class to a constant so code can branch on the kind of a raw tag, with UNKNOWN
 * for any class that has no match. getTagType compares classes exactly, so a subclass of a listed
 * class falls through to UNKNOWN after a console message.
 */
package me.teltaren.nbtexplorer.nbt;

import net.minecraft.server.v1_7_R3.NBTTagByte;
import net.minecraft.server.v1_7_R3.NBTTagByteArray;
import net.minecraft.server.v1_7_R3.NBTTagCompound;
import net.minecraft.server.v1_7_R3.NBTTagDouble;
import net.minecraft.server.v1_7_R3.NBTTagFloat;
import net.minecraft.server.v1_7_R3.NBTTagInt;
import net.minecraft.server.v1_7_R3.NBTTagIntArray;
import net.minecraft.server.v1_7_R3.NBTTagList;
import net.minecraft.server.v1_7_R3.NBTTagLong;
import net.minecraft.server.v1_7_R3.NBTTagShort;
import net.minecraft.server.v1_7_R3.NBTTagString;

public enum TagType {

    BYTE(NBTTagByte.class),
    SHORT(NBTTagShort.class),
    INT(NBTTagInt.class),
    LONG(NBTTagLong.class),
    FLOAT(NBTTagFloat.class),
    DOUBLE(NBTTagDouble.class),
    BYTE_ARRAY(NBTTagByteArray.class),
    INT_ARRAY(NBTTagIntArray.class),
    STRING(NBTTagString.class),
    LIST(NBTTagList.class),
    COMPOUND(NBTTagCompound.class),
    UNKNOWN(null);

    private Class type;

    private TagType(Class type) {
        this.type = type;
    }

    public Class getType() {
        return type;
    }

    /**
     * Linear scan in declaration order; a null argument matches nothing because UNKNOWN is
     * skipped, so it prints a message and returns UNKNOWN.
     */
    public static TagType getTagType(Class c) {
        for (TagType tagType : values()) {
            // UNKNOWN has no class
            if (tagType.getType() != null && tagType.getType().equals(c))
                return tagType;
        }
        // Written to standard output rather than to a plugin logger.
        System.out.println("Unknown NBT Type: " + c);
        return UNKNOWN;
    }
}
