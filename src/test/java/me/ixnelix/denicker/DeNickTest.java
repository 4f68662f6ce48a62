package me.ixnelix.denicker;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import me.ixnelix.denicker.commands.*;
import net.minecraft.client.main.*;
import org.junit.*;

/** The jobs, typed into the stand-in game. */
public class DeNickTest {
    static {
        // Empty input makes Main's read loop end at once, so main returns after setup.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Main.main(new String[] {"Ann", "Bob", "Nik"});
    }

    /** Types "/denick " + each line ('>': chat); the output must hold each part. */
    static void check(String lines, String parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured afresh per call, so each check sees only what its own lines printed.
        System.setOut(new PrintStream(out, true));
        // Lines split on "|"; a leading ">" sends the rest as chat, anything else becomes a
        // subcommand, and "" gives a bare "/denick ".
        for (String line : lines.split("\\|")) Main.line(line.startsWith(">") ? line.substring(1) : "/denick " + line);
        for (String part : parts.split("\\|")) assertTrue(out.toString(), out.toString().contains(part));
    }

    @Test public void usage() { check("", "/denick lookup <name>"); }
    @Test public void denick() { check("add N1 R1|N1|N0", "N1 is R1|Nobody known"); }
    @Test public void lookup() { check("add N2 R2|lookup R2|lookup R0", "R2 nicked as N2|No nicks known"); }
    @Test public void list() { check("list current|list Bob|list Zed", "Bob seen as |No UUIDs seen"); }
    /**
     * Expects scan's colour codes: green plain name, red hacker, yellow known nick; the last
     * unhacker keeps Bob unmarked for other tests.
     */
    @Test public void listCurrent() { check("add Nik Ann|hacker Bob|list current|unhacker Bob", "aAnn|cBob|eNik is Ann"); }
    @Test public void addRemove() { check("add A B|add A B|remove A B|remove A B", "Stored|Already|Removed|Not stored"); }
    @Test public void hackers() { check("hacker H|hacker H|hackers|unhacker H|unhacker H", "Marked H|already|Hackers: H|Unmarked|not marked"); }
    @Test public void unscramble() { check("unscramble|>a§kb|unscramble|>c§kd", "ab|kd"); }
    /**
     * Removing D E first makes the add new even if the file kept it from an earlier run, so the
     * "new" trace prints.
     */
    @Test public void debug() { check("debug x|debug new|remove D E|add D E|debug tabmixin|list current|debug off", "Unknown mode|new: D is E|tabmixin: Ann|Debug: off"); }
    /**
     * Every line is followed by a tick, so this relies on auto mode being off; otherwise the tick
     * after clear would refill the cache.
     */
    @Test public void clear() { check("list current|clear|list Ann|add C D|cleardb|C", "No UUIDs|Nobody"); }
    /**
     * Public sends with an empty prefix ("[sent] Nicks"); local only shows the grey line, hence
     * "7Nicks".
     */
    @Test public void announce() { check("cleardb|announce guild|add Nik Ann|announce guild|announce public|announce local|announce x", "No known|[sent] /gc Nicks: Nik is Ann|[sent] Nicks|7Nicks|Unknown"); }
    @Test public void announceMsg() { check("add Nik Ann|announce msg Bob", "[sent] /msg Bob Nicks: Nik is Ann"); }
    @Test public void chat() { check("chat hi", "[sent] hi"); }
    /**
     * clear empties the cache, so the tick after "auto on" sees Nik as new and reports the stored
     * nick.
     */
    @Test public void auto() { check("add Nik Ann|clear|auto on|auto off", "Nik is Ann|Auto mode: false"); }

    @Test
    public void tabAndFile() throws IOException {
        check("add T U", "");
        assertEquals("[U]", new DeNickCommand().func_180525_a(null, new String[] {"lookup", "U"}, null).toString());
        assertTrue(Files.readAllLines(Paths.get("config/denick.txt")).contains("T U"));
    }
}
