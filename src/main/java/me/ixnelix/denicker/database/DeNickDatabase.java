/*
 * Keeps nick entries as "nick realName" lines in a text file, loaded lazily on first use into an
 * ordered set that every later call shares; each change rewrites the whole file. HackerList reuses
 * read and write for its own file.
 */
package me.ixnelix.denicker.database;

import static me.ixnelix.denicker.commands.DeNickAnnounceCommand.debug;
import java.io.*;
import java.nio.file.*;
import java.util.*;

/** The "nick realName" entries in {@code config/denick.txt}. */
public class DeNickDatabase {
    private static final Path FILE = Paths.get("config/denick.txt");
    /**
     * Null until all() first runs or clear replaces it; add and remove call all() before passing
     * this field to write.
     */
    private static Set<String> entries;

    public static Set<String> all() { return entries == null ? entries = read(FILE) : entries; }
    /**
     * The && skips the write when the pair was absent, so the file is rewritten only on a real
     * change.
     */
    public static boolean remove(String nick, String realName) { return all().remove(nick + " " + realName) && write(FILE, entries); }
    public static void clear() { write(FILE, entries = new LinkedHashSet<>()); }
    public static Set<String> allNicks() { return new TreeSet<>(find(1, null)); }
    public static Set<String> allRealNames() { return new TreeSet<>(find(0, null)); }

    public static boolean add(String nick, String realName) {
        if (!all().add(nick + " " + realName)) return false;
        debug("new", nick + " is " + realName);
        return write(FILE, entries);
    }

    public static List<String> find(int col, String name) {
        List<String> out = new ArrayList<>();
        // col picks the side to match, ignoring case (0 nick, 1 real name) and 1 - col the side
        // returned; with "N1 R1", find(0, "n1") gives [R1]. A null name returns that side of every
        // entry.
        for (String e : all()) if (name == null || e.split(" ")[col].equalsIgnoreCase(name)) out.add(e.split(" ")[1 - col]);
        return out;
    }

    static Set<String> read(Path file) {
        // A missing or unreadable file gives an empty set, so a first run starts blank.
        try { return new LinkedHashSet<>(Files.readAllLines(file)); } catch (IOException e) { return new LinkedHashSet<>(); }
    }

    static boolean write(Path file, Set<String> lines) {
        // Creates the config folder so the first write works; a failed write is thrown unchecked,
        // so this never returns false.
        file.getParent().toFile().mkdirs();
        try { Files.write(file, lines); } catch (IOException e) { throw new UncheckedIOException(e); }
        return true;
    }
}
