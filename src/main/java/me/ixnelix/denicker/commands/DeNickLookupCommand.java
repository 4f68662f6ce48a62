/*
 * Maps the read-only /denick subcommands onto the nick file and the session cache, with one reply
 * shape: a joined list when anything matched, otherwise a red message.
 */
package me.ixnelix.denicker.commands;

import java.util.*;
import me.ixnelix.denicker.cache.*;
import me.ixnelix.denicker.database.*;
import net.minecraft.command.*;

/** /denick [nick], lookup, list and listall. */
public class DeNickLookupCommand {
    /**
     * Column 0 is the nick, so this returns the real names behind it; lookup uses column 1 to go
     * the other way.
     */
    public static void handleDenick(ICommandSender s, String nick) { answer(s, DeNickDatabase.find(0, nick), nick + " is ", "Nobody known behind " + nick); }
    public static void handleLookup(ICommandSender s, String name) { answer(s, DeNickDatabase.find(1, name), name + " nicked as ", "No nicks known for " + name); }
    public static void handleList(ICommandSender s, String name) { answer(s, DeNickCache.uuids(name), name + " seen as ", "No UUIDs seen for " + name); }
    public static void handleListCurrent(ICommandSender s) { DeNickCache.scan(s, true); }
    public static void handleListAll(ICommandSender s) { DeNickManageCommand.handleSync(s); }

    private static void answer(ICommandSender s, Collection<String> found, String text, String none) {
        // Found [R1, R2] for N1 prints "N1 is R1, R2"; an empty collection prints the none text as
        // an error.
        DeNickManageCommand.reply(s, !found.isEmpty(), text + String.join(", ", found), none);
    }
}
