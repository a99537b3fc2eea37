/*
 * Runs the plug-in inside a scripted Server built on a fresh temporary plugins folder before each
 * test, with Steve already joined, and compares what the lines fed through run print. A line
 * acting for a player prints any chat as "[name] text", then that player's location, pose and the
 * seats in their world; console lines print only their messages. config edits config.yml and then
 * reloads from the console, because an edited setting only applies after a reload.
 */
package pl.renvovan.sitandsneak;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.Set;
import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SitAndSneakPluginTest {
    /**
     * SEAT closes two lists, the seat's tag list and the world's entity list, so " seats [0.0 64.0
     * 0.0" + SEAT reads as exactly one seat at 0 64 0.
     */
    static final String TO_STEVE = "[Steve] §7[§bSitAndSneak§7] ", STANDING = "Steve 0.0 64.0 0.0 STANDING\n", SEAT = " invisible marker [sitandsneak_seat]]\n";
    @TempDir File plugins; Server server;
    @BeforeEach void start() throws Exception { server = new Server(plugins); run("join Steve"); }
    /**
     * The printouts are joined because handle clears its buffer for each line.
     */
    String run(String... lines) { String out = ""; for (String line : lines) out += server.handle(line); return out; }
    void edit(String file, String from, String to) throws Exception { Path path = Path.of(plugins + "/SitAndSneak/" + file); Files.writeString(path, Files.readString(path).replace(from, to)); }
    void config(String from, String to) throws Exception { edit("config.yml", from, to); run("/sitandsneak reload"); }

    @Test void startWritesFilesAndRegistersCommands() { assertEquals(Set.of("config.yml", "messages.yml"), Set.of(new File(plugins, "SitAndSneak").list())); assertEquals("", run("/sit", "/lay")); assertTrue(run("/sitandsneak").contains("Usage")); }
    @Test void sit() { assertEquals(TO_STEVE + "§aYou sit down.\nSteve 0.0 64.0 0.0 STANDING seats [0.0 64.0 0.0" + SEAT, run("Steve /sit")); }
    /**
     * The 3-block move is sent back to 0 64 0, while the 0.01 move goes through.
     */
    @Test void layLocksMovement() { assertTrue(run("Steve /lay", "Steve move 3 64 0", "Steve move 0 64 0.01").endsWith("lay down.\nSteve 0.0 64.0 0.0 SWIMMING\nSteve 0.0 64.0 0.0 SWIMMING\nSteve 0.0 64.0 0.01 SWIMMING\n")); }
    /**
     * The seat is the block plus 0.5, 0.18 and 0.5, so 10 64 -3 gives 10.5 64.18 -2.5, and the
     * click is cancelled.
     */
    @Test void rightClickSeats() { assertTrue(run("Steve click OAK_STAIRS 10 64 -3").endsWith("sit down.\nclick cancelled\nSteve 0.0 64.0 0.0 STANDING seats [10.5 64.18 -2.5" + SEAT)); }
    @Test void sneakStands() { run("Steve /sit"); assertEquals(TO_STEVE + "§aYou stand up.\n" + STANDING, run("Steve sneak")); }
    @Test void dismountDamageAndQuitStandSilently() { for (String leave : new String[] {"dismount", "damage", "quit"}) { run("Steve /sit"); assertEquals(STANDING, run("Steve " + leave)); } }
    @Test void reloadIsForOpsAndRereadsBothFiles() throws Exception {
        edit("config.yml", "enabled: true", "enabled: false"); edit("messages.yml", "Reloaded.", "Fresh.");
        // Steve lacks the reload node, so the refused reload leaves laying enabled.
        assertTrue(run("Steve /sitandsneak reload", "Steve /lay").matches("(?s).*permission.*lay down.*"));
        // A new player is needed because Steve is still laying.
        assertTrue(run("/sitandsneak RELOAD", "join Alex", "Alex /lay").matches("(?s).*Fresh.*Laying is disabled.*"));
    }
    @Test void stopStandsEveryoneSilently() { run("Steve /sit", "join Alex", "Alex /lay"); assertEquals("", run("stop")); assertEquals(STANDING + "Alex 0.0 64.0 0.0 STANDING\n", run("Steve ground", "Alex ground")); }
    @Test void messagesTranslateColoursAndShowMissingKeys() throws Exception {
        run("Steve /sit"); for (String command : new String[] {"/sit", "/lay"}) assertTrue(run("Steve " + command).startsWith(TO_STEVE + "§cYou are already sitting or laying.\n"));
        edit("messages.yml", "stand:", "gone:"); run("/sitandsneak reload");
        // With the stand key renamed, the key itself is sent, without the prefix.
        assertEquals("[Steve] stand\n" + STANDING, run("Steve sneak"));
    }
    @Test void isAllowedRefusals() throws Exception {
        config("blocked-worlds: []", "blocked-worlds: [nether]");
        // Alex is in the air too, yet the world refusal is the one shown.
        assertTrue(run("join Alex nether", "Alex air", "Alex /sit").endsWith("this world.\nAlex 0.0 64.0 0.0 STANDING\n"));
        assertTrue(run("Steve air", "Steve /lay").endsWith("on the ground.\n" + STANDING));
        config("allow-in-air: false", "allow-in-air: true");
        assertTrue(run("Steve /lay").contains("lay down."));
    }
    @Test void rightClicksThatDoNothing() throws Exception {
        // perm toggles a node, so the second call undoes the first; the slab click between them
        // does nothing.
        run("Steve perm sitandsneak.sit"); assertEquals(STANDING, run("Steve click OAK_SLAB 0 0 0"));
        run("Steve perm sitandsneak.sit"); config("allow-slabs: true", "allow-slabs: false");
        assertEquals(STANDING.repeat(4), run("Steve click OAK_SLAB 0 0 0", "Steve click STONE 0 0 0", "Steve click OAK_STAIRS 0 0 0 OFF_HAND", "Steve click OAK_STAIRS 0 0 0 LEFT"));
        // The carpet gives the only seat, at 0.5 0.18 0.5, even with slabs off; the stairs click
        // made while seated adds none.
        assertTrue(run("Steve click WHITE_CARPET 0 0 0", "Steve click OAK_STAIRS 2 0 2").endsWith("[0.5 0.18 0.5" + SEAT));
        run("Steve sneak"); config("right-click-enabled: true", "right-click-enabled: false");
        assertEquals(STANDING, run("Steve click OAK_STAIRS 0 0 0"));
    }
    @Test void damageAndLockSwitchedOff() throws Exception {
        config("stand-on-damage: true", "stand-on-damage: false");
        // Damage leaves the seat in place, and while sitting the move to 3 64 0 goes through.
        assertTrue(run("Steve /sit", "Steve damage", "Steve move 3 64 0").endsWith("Steve 3.0 64.0 0.0 STANDING seats [0.0 64.0 0.0" + SEAT));
        config("lock-movement: true", "lock-movement: false");
        assertTrue(run("Steve sneak", "Steve /lay", "Steve move 5 64 0").endsWith("5.0 64.0 0.0 SWIMMING\n"));
    }
}
