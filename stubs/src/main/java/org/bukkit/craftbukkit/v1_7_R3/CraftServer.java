// Stand-in for CraftBukkit's server, with the host that runs the plug-in.
package org.bukkit.craftbukkit.v1_7_R3;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Acts as server, plugin manager, scheduler and console at once, and runs a scripted session;
 * CraftBukkit splits these roles.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {

    private PrintStream out;
    private CraftWorld world = new CraftWorld("world");
    private CraftPlayer player;
    private JavaPlugin plugin;
    private Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;
    private String window = "No window open";

    public CraftServer(File folder, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        Bukkit.setServer(this);
        HandlerList.unregisterAll();
        player = new CraftPlayer(world, 0.5, 64, 0.5, out);
        world.getEntities().add(player);
        // Loads the one plug-in named in plugin.yml on the class path instead of scanning jars,
        // with its data folder at plugins/<name>.
        Map<String, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init(this, new File(folder, "plugins/" + yml.get("name")), (Map<String, ?>) yml.get("commands"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        CraftServer server = new CraftServer(new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine() ; line != null ; line = in.readLine()) {
            System.out.println("> " + line);
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        int[] at = new int[3];
        if (words[0].matches("place|spawn|look"))
            for (int i = 0 ; i < 3 ; i++)
                at[i] = Integer.parseInt(words[words.length - 3 + i]);
        if (words[0].startsWith("/"))
            plugin.getCommand(words[0].substring(1)).execute(player, words[0].substring(1), args);
        else if (words[0].equals("console"))
            plugin.getCommand(args[0]).execute(this, args[0], Arrays.copyOfRange(args, 1, args.length));
        else if (words[0].equals("give")) {
            ItemStack item = new ItemStack(Material.valueOf(args[0]), 1, (short) 0);
            if (args.length > 1)
                item.getItemMeta().setDisplayName(args[1]);
            if (args.length > 2)
                item.getItemMeta().setLore(Arrays.asList(Arrays.copyOfRange(args, 2, args.length)));
            player.setItemInHand(item);
        } else if (words[0].equals("place"))
            world.place(Material.valueOf(args[0]), at[0], at[1], at[2]);
        else if (words[0].equals("spawn"))
            out.println("Spawned " + world.spawn(args[0], at[0] + 0.5, at[1], at[2] + 0.5).getUniqueId());
        else if (words[0].equals("look")) {
            Vector eye = player.getEyeLocation().toVector();
            player.setDirection(new Vector(at[0] + 0.5 - eye.getX(), at[1] + 0.5 - eye.getY(), at[2] + 0.5 - eye.getZ()));
        } else if (words[0].equals("click"))
            out.println(HandlerList.call(new InventoryClickEvent(player, Integer.parseInt(args[0]), ClickType.LEFT,
                    InventoryAction.PICKUP_ALL)) ? "Click cancelled" : "Click allowed");
        else if (words[0].equals("close"))
            player.closeInventory();
        else if (words[0].equals("drop"))
            out.println(HandlerList.call(new PlayerDropItemEvent(player)) ? "Drop cancelled" : "Dropped");
        // Each line counts as 20 ticks, one server second, and then runs every task that is
        // already due.
        tick += 20;
        for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet()))
            if (task.getValue() <= tick) {
                tasks.remove(task.getKey());
                task.getKey().run();
            }
        String shown = describeWindow();
        // Prints the window only when its description has changed.
        if (!shown.equals(window))
            out.println(shown);
        window = shown;
    }

    private String describeWindow() {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null)
            return "No window open";
        String text = "Window \"" + inventory.getTitle() + "\", " + inventory.getSize() + " slots";
        for (int i = 0 ; i < inventory.getSize() ; i++)
            if (inventory.getItem(i) != null)
                text += "\n  " + i + ": " + inventory.getItem(i).getItemMeta().getDisplayName() + " "
                        + inventory.getItem(i).getItemMeta().getLore();
        return text;
    }

    public void sendMessage(String message) { out.println("[to console] " + message); }
    public List<World> getWorlds() { return Collections.singletonList(world); }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public void registerEvents(Listener listener, Plugin plugin) { HandlerList.register(listener); }

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Scheduling the same Runnable again replaces its due tick; Bukkit would run it twice.
        tasks.put(task, tick + delay);
    }
}
