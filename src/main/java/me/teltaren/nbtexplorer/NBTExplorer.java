/*
 * Plugin entry point that routes the explore and exploreitem commands to one shared executor and
 * reads an optional reach value from the config.
 */
package me.teltaren.nbtexplorer;

import org.bukkit.plugin.java.JavaPlugin;

public class NBTExplorer extends JavaPlugin {

    private NBTExplorerCommandExecutor commandExecutor;
    /**
     * Block distance used for targeting; 100 unless the config defines reach.
     */
    int reach = 100;

    @Override
    public void onEnable() {
        commandExecutor = new NBTExplorerCommandExecutor(this);
        getCommand("explore").setExecutor(commandExecutor);
        getCommand("exploreitem").setExecutor(commandExecutor);
        if (getConfig().contains("reach")) {
            reach = getConfig().getInt("reach");
            getLogger().info("Custom player reach defined: " + reach);
        }
    }
}
