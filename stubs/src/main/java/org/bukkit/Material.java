// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Only the materials these tests use; Bukkit's enum lists every block and item.
     */
    AIR, STONE, DIRT, CHEST, BOOK, PAPER, DIAMOND_SWORD
}
