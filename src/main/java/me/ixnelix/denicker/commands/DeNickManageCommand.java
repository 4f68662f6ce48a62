/*
 * Handles the subcommands that change the hacker list and the nick file, each reporting through
 * reply whether anything changed. sync, admin and sudo, and listall through DeNickLookupCommand,
 * always answer with the same "No nick server" error.
 */
package me.ixnelix.denicker.commands;

import me.ixnelix.denicker.database.*;
import me.ixnelix.denicker.ui.*;
import net.minecraft.command.*;

/** /denick hacker, unhacker, hackers, add, remove, sync, admin and sudo. */
public class DeNickManageCommand {
    /**
     * HackerList.add is false when the name was already marked, which picks the second message.
     */
    public static void handleHacker(ICommandSender s, String name) { reply(s, HackerList.add(name), "Marked " + name, name + " is already marked"); }
    public static void handleUnhacker(ICommandSender s, String name) { reply(s, HackerList.remove(name), "Unmarked " + name, name + " is not marked"); }
    public static void handleListHackers(ICommandSender s) { s.func_145747_a(Formatter.info("Hackers: " + String.join(", ", HackerList.all()))); }
    /**
     * Stored as one "nick realName" line; adding the same pair again gives false and "Already
     * stored".
     */
    public static void handleAdd(ICommandSender s, String nick, String realName) { reply(s, DeNickDatabase.add(nick, realName), "Stored", "Already stored"); }
    public static void handleRemove(ICommandSender s, String nick, String realName) { reply(s, DeNickDatabase.remove(nick, realName), "Removed", "Not stored"); }

    /**
     * Package-private so the other command classes share it: ok shows done grey through
     * Formatter.info, otherwise error red through Formatter.error.
     */
    static void reply(ICommandSender s, boolean ok, String done, String error) { s.func_145747_a(ok ? Formatter.info(done) : Formatter.error(error)); }

    public static void handleSync(ICommandSender s) { s.func_145747_a(Formatter.error("No nick server")); }
    public static void handleAdmin(ICommandSender s, String password) { handleSync(s); }
    public static void handleSudo(ICommandSender s, String player, String message) { handleSync(s); }
}
