/*
 * Remembers for the whole session every tab-list name and the UUIDs seen under it, and reports
 * names that match stored nick entries or the hacker list. scan is the only path that fills the
 * shared static map; lookups and completion read it, and only clear empties it.
 */
package me.ixnelix.denicker.cache;

import java.util.*;
import me.ixnelix.denicker.commands.*;
import me.ixnelix.denicker.database.*;
import me.ixnelix.denicker.ui.Formatter;
import net.minecraft.client.*;
import net.minecraft.client.network.*;
import net.minecraft.command.*;

/** The session cache: each name seen in the tab list, with its UUIDs. */
public class DeNickCache {
    /**
     * Insertion-ordered, so listings and completions follow first sighting; a name seen with a new
     * UUID keeps the old ones too.
     */
    private static final Map<String, Set<String>> seen = new LinkedHashMap<>();

    /**
     * An unknown name gets a fresh empty set that is not stored in the map.
     */
    public static Set<String> uuids(String name) { return seen.getOrDefault(name, new HashSet<>()); }
    public static void clear() { seen.clear(); }
    public static Collection<NetworkPlayerInfo> tab() { return Minecraft.func_71410_x().func_147114_u().func_175106_d(); }
    /**
     * Matches cached names that start with prefix, ignoring case, in first-seen order.
     */
    public static List<String> findByPrefix(String prefix) { return CommandBase.func_71530_a(new String[] {prefix}, seen.keySet().toArray(new String[0])); }

    /** Records the tab; shows each player (all), or each new one that is marked or known. */
    public static void scan(ICommandSender s, boolean all) {
        for (NetworkPlayerInfo info : tab()) {
            String name = info.func_178845_a().getName(), id = info.func_178845_a().getId().toString();
            // Read before the map is updated; testing after computeIfAbsent would make every name
            // look already seen.
            boolean isNew = !seen.containsKey(name);
            // Runs for every entry on every scan, so with auto mode on this trace repeats each
            // tick.
            DeNickAnnounceCommand.debug("tabmixin", name + " " + id);
            seen.computeIfAbsent(name, k -> new LinkedHashSet<>()).add(id);
            // Without all, only names first seen in this call go on, so a repeated scan reports
            // nothing twice.
            if (!isNew && !all) continue;
            List<String> real = DeNickDatabase.find(0, name);
            boolean hacker = HackerList.all().contains(name);
            // The hacker mark wins (red), then known real names (yellow), then a plain green name
            // only when all is set; a stored entry "Nik Ann" prints "§eNik is Ann".
            if (hacker || !real.isEmpty() || all)
                s.func_145747_a(Formatter.info(hacker ? "§c" + name + " is a hacker" : real.isEmpty() ? "§a" + name : "§e" + name + " is " + String.join(", ", real)));
        }
    }
}
