// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {

    /**
     * Only two colours here; Bukkit's enum has every colour and format code.
     */
    RED, GRAY;

    public String toString() { return this == RED ? "\u00A7c" : "\u00A77"; }
}
