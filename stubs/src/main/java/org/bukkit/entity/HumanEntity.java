// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends Entity {

    String getName();
    ItemStack getItemInHand();
    void openInventory(Inventory inventory);
    void closeInventory();
}
