// Stand-in for the server's TileEntity.
package net.minecraft.server.v1_7_R3;

public class TileEntity {

    public final String id;
    public int x, y, z;

    public TileEntity(String id, int x, int y, int z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void b(NBTTagCompound compound) {
        compound.set("id", new NBTTagString(id));
        compound.set("x", new NBTTagInt(x));
        compound.set("y", new NBTTagInt(y));
        compound.set("z", new NBTTagInt(z));
    }

    public void a(NBTTagCompound compound) {
        // A missing coordinate throws here, while the server's getInt reads a missing key as 0.
        x = (Integer) compound.get("x").data;
        y = (Integer) compound.get("y").data;
        z = (Integer) compound.get("z").data;
    }
}
