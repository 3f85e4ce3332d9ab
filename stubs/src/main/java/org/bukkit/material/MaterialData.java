// Stand-in for Bukkit's MaterialData.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {

    private Material type;
    private byte data;

    public MaterialData(Material type) { this.type = type; }
    public Material getItemType() { return type; }
    public byte getData() { return data; }
}
