// Stand-in for the server's Entity.
package net.minecraft.server.v1_7_R3;

import java.util.UUID;

public class Entity {

    public final String id;
    public final UUID uniqueID = UUID.randomUUID();
    public double locX, locY, locZ;

    public Entity(String id, double locX, double locY, double locZ) {
        this.id = id;
        this.locX = locX;
        this.locY = locY;
        this.locZ = locZ;
    }

    /**
     * Saves only id, UUID and Pos; the server's entity also saves motion, rotation, fire and air.
     */
    public void b(NBTTagCompound compound) {
        compound.set("id", new NBTTagString(id));
        compound.set("UUIDMost", new NBTTagLong(uniqueID.getMostSignificantBits()));
        compound.set("UUIDLeast", new NBTTagLong(uniqueID.getLeastSignificantBits()));
        NBTTagList pos = new NBTTagList();
        pos.add(new NBTTagDouble(locX));
        pos.add(new NBTTagDouble(locY));
        pos.add(new NBTTagDouble(locZ));
        compound.set("Pos", pos);
    }
}
