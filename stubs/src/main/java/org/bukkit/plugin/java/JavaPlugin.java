// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private File dataFolder;
    private Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    /**
     * Bukkit reads commands from plugin.yml, but here only this map's keys become commands and its
     * values are ignored.
     */
    public final void init(Server server, File dataFolder, Map<String, ?> commands) {
        this.server = server;
        this.dataFolder = dataFolder;
        for (String name : commands.keySet())
            this.commands.put(name, new PluginCommand(name));
    }

    public Server getServer() { return server; }
    public PluginCommand getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null)
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public void onEnable() { }
}
