/*
 * Runs the plug-in against the stub CraftServer. Each test starts a fresh server that prints into
 * a byte buffer, feeds it script lines and commands, and checks the printed text. A window is
 * printed as Window "title", N slots, followed by one line per filled slot with its name and lore,
 * such as 0: id [STRING, Chest].
 */
package me.teltaren.nbtexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.teltaren.nbtexplorer.nbt.NBTUtils;
import me.teltaren.nbtexplorer.nbt.TagType;
import me.teltaren.nbtexplorer.ui.NBTEditorWindow;
import net.minecraft.server.v1_7_R3.NBTTagCompound;
import net.minecraft.server.v1_7_R3.NBTTagInt;
import net.minecraft.server.v1_7_R3.TileEntity;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R3.CraftServer;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class NBTExplorerTest {

    private File folder = new File("target/server");
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private CraftServer server;

    @Before
    public void start() throws Exception {
        server = new CraftServer(folder, new PrintStream(bytes, true));
    }

    /**
     * Clears the buffer first, so the result holds only what these lines printed, including any
     * new window description.
     */
    private String run(String... lines) {
        bytes.reset();
        for (String line : lines)
            server.run(line);
        return bytes.toString();
    }

    @Test
    public void startUsesTheConfiguredReachAndRegistersBothCommands() throws Exception {
        folder = new File("target/reach");
        new File(folder, "plugins/NBTExplorer").mkdirs();
        Files.write(new File(folder, "plugins/NBTExplorer/config.yml").toPath(), "reach: 5".getBytes());
        // A second server over the new folder reads reach 5; its constructor drops the listeners
        // of the first server.
        start();
        // The chest's near face is 7.5 blocks from the eye, so with reach 5 the window ends at its
        // slot count and has no entries.
        assertTrue(run("place CHEST 0 65 8", "look 0 65 8", "/explore").endsWith("Exploring TileEntity\", 9 slots\n"));
        assertTrue(run("close", "/exploreitem").contains("Place the item"));
    }

    @Test
    public void exploreItemOpensTheTagAndItsCompounds() {
        assertTrue(run("give DIAMOND_SWORD Blade old sharp", "/exploreitem").contains("Stack\", 9 slots\n  0: display [COMPOUND"));
        // Slot 36 has no entry, so nothing opens after the cancel.
        assertTrue(run("click 36").endsWith("Click cancelled\n"));
        // Lore sorts before Name, so the list takes slot 0.
        assertTrue(run("click 0").contains("cancelled\nWindow \"Exploring ItemStack\", 9 slots\n  0: Lore [LIST, [old, sharp]]\n  1: Name"));
    }

    @Test
    public void exploreOpensTheTileEntityOrAnEntityNearTheLineOfSight() {
        assertTrue(run("place CHEST 3 64 0", "look 3 64 0", "/explore").contains("TileEntity\", 9 slots\n  0: id [STRING, Chest]\n  1: x"));
        // The pig at z 6.5 stands in front of the chest at z 8, and the entity is the one opened.
        assertTrue(run("close", "spawn PIG 0 64 6", "place CHEST 0 64 8", "look 0 64 8", "/explore")
                .contains("Entity\", 9 slots\n  0: Pos [LIST, [0.5, 64.0, 6.5]]"));
    }

    @Test
    public void exploreOpensTheTileEntityAtCoordinates() {
        assertTrue(run("place CHEST 3 64 0", "/explore 3 64 0").contains("id [STRING, Chest]"));
        assertTrue(run("close", "/explore world 3 64 0").contains("id [STRING, Chest]"));
    }

    @Test
    public void exploreOpensTheEntityOfAUuid() {
        // substring(8) drops the Spawned prefix, and the newline after the UUID is trimmed when
        // the line is split.
        assertTrue(run("/explore " + run("spawn PIG 6 64 0").substring(8)).contains("id [STRING, Pig]"));
    }

    @Test
    public void commandsWithoutATargetSayWhy() {
        assertTrue(run("/explore nonsense").contains("Invalid Entity UUID"));
        assertTrue(run("console explore").contains("No target supplied"));
        assertTrue(run("/exploreitem").contains("No target supplied\n[to Player] \u00A77Place"));
        // The escape before each hint is the stub's ChatColor.GRAY text, so the hint follows its
        // error line in gray.
        assertTrue(run("console exploreitem").contains("Unable to target item\n[to console] \u00A77You must"));
    }

    @Test
    public void closeGoesBackALevelThenClosesAtTheRoot() {
        run("give PAPER note line", "/exploreitem", "click 0");
        assertTrue(run("close").contains("Stack\", 9 slots\n  0: display [COMPOUND"));
        // Drops are refused while a window is open and go through once the root has closed.
        assertTrue(run("drop").contains("Drop cancelled"));
        assertTrue(run("close").contains("No window open"));
        assertTrue(run("drop").contains("Dropped"));
    }

    @Test
    public void moreEntriesThanSlotsGrowTheOpenWindow() {
        // Two clicks open display and then Lore; its ten entries overflow nine slots, so the
        // window grows to 18.
        assertTrue(run("give PAPER note l1 l2 l3 l4 l5 l6 l7 l8 l9 l10", "/exploreitem", "click 0", "click 0")
                .contains("Stack\", 18 slots\n  0: 0 [STRING, l1]\n  1: 1 [STRING, l2]\n"));
    }

    @Test
    public void inventoryWindowRoundsSizesUpAndFillsTheFirstFreeSlot() {
        NBTEditorWindow window = new NBTEditorWindow(null, "Empty");
        ItemStack stone = new ItemStack(Material.STONE, 1, (short) 0);
        ItemStack dirt = new ItemStack(Material.DIRT, 1, (short) 0);
        window.setItem(10, stone);
        assertEquals(18, window.getInventory().getSize());
        window.setItem(-1, dirt);
        assertEquals(dirt, window.getItem(0));
        // With dirt in slot 0 and stone in slot 10, these 16 calls fill slots 1 to 9 and 11 to 17,
        // so the next item goes to slot 18 of a window grown to 27.
        for (int i = 2 ; i < 18 ; i++)
            window.setItem(-1, stone);
        window.setItem(-1, dirt);
        assertEquals(dirt, window.getItem(18));
        assertEquals(27, window.getInventory().getSize());
    }

    @Test
    public void parseLocationRules() {
        NBTExplorerCommandExecutor executor = new NBTExplorerCommandExecutor(null);
        World world = Bukkit.getWorlds().get(0);
        assertNull(executor.parseLocation(world, "1 2".split(" ")));
        // A fractional coordinate gives null rather than being rounded.
        assertNull(executor.parseLocation(world, "1.5 64 0".split(" ")));
        assertEquals(world.getBlockAt(10, 64, 0), executor.parseLocation(world, "world 10 64".split(" ")).getBlock());
    }

    @Test
    public void setTagWritesThroughA() {
        TileEntity chest = new TileEntity("Chest", 1, 2, 3);
        NBTTagCompound tag = NBTUtils.getTag(chest);
        tag.set("x", new NBTTagInt(7));
        NBTUtils.setTag(tag, chest);
        assertEquals(7, chest.x);
    }

    @Test
    public void tagTypeOfAnUnknownClassIsUnknown() {
        assertEquals(TagType.UNKNOWN, TagType.getTagType(String.class));
    }
}
