/*
 * Routes every /denick invocation, from chat or tab completion, to the auto manager or to static
 * handlers on the announce, lookup and manage command classes, after checking that each subcommand
 * has enough arguments. The first argument picks the branch, matched without regard to case, and
 * any word that is not a known subcommand is treated as a nick to look up. Errors and the help
 * listing are framed by dividers built by Formatter. Tab completion draws candidates from the
 * session cache, the persistent database, the hacker list and the players in the current tab list.
 */
package me.ixnelix.denicker.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.ixnelix.denicker.auto.AutoManager;
import me.ixnelix.denicker.cache.DeNickCache;
import me.ixnelix.denicker.database.DeNickDatabase;
import me.ixnelix.denicker.database.HackerList;
import me.ixnelix.denicker.ui.Formatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;

/**
 * Command dispatcher for /denick.
 * Delegates to focused sub-command classes:
 *   - {@link AutoManager}           — auto mode
 *   - {@link DeNickAnnounceCommand} — chat, unscramble, debug, announce, cache management
 *   - {@link DeNickLookupCommand}   — nick lookup, reverse lookup, list, listall
 *   - {@link DeNickManageCommand}   — hackers, database management, admin, sudo, sync
 */
public class DeNickCommand extends CommandBase {

    @Override public String func_71517_b() { return "denick"; }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/denick <nick|lookup|list|announce|debug|clear|cleardb>";
    }

    /**
     * Returns true for every sender, so no permission level is required to run any subcommand.
     */
    @Override public boolean func_71519_b(ICommandSender s) { return true; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no arguments the help listing is shown instead of a lookup.
        if (args.length == 0) { sendUsage(sender); return; }

        // Only the switch key is lowercased; the arguments passed on keep their typed case.
        // Because the reserved words are matched first, a nick spelled like a subcommand (for
        // example "list") never reaches the default lookup.
        switch (args[0].toLowerCase()) {

            // ── Announce / output ─────────────────────────────────────────────
            case "auto":
                // A second argument that is neither "on" nor "off" is rejected rather than
                // toggling, so "/denick auto x" leaves the mode unchanged.
                if (args.length >= 2) {
                    if      (args[1].equalsIgnoreCase("on"))  AutoManager.set(sender, true);
                    else if (args[1].equalsIgnoreCase("off")) AutoManager.set(sender, false);
                    else sendError(sender, "Usage: /denick auto [on|off]");
                } else {
                    AutoManager.toggle(sender);
                }
                break;

            case "unscramble":
                DeNickAnnounceCommand.handleUnscramble(sender);
                break;

            case "debug":
                // The debug mode is lowercased here, and a missing mode arrives as null, which the
                // handler must accept.
                DeNickAnnounceCommand.handleDebug(sender,
                        args.length >= 2 ? args[1].toLowerCase() : null);
                break;

            case "clear":
                DeNickAnnounceCommand.handleClear(sender);
                break;

            case "cleardb":
                DeNickAnnounceCommand.handleClearDb(sender);
                break;

            case "announce":
                if (args.length < 2) {
                    sendError(sender, "Usage: /denick announce <guild|public|local|msg>");
                } else if (args[1].equalsIgnoreCase("msg")) {
                    if (args.length < 3) sendError(sender, "Usage: /denick announce msg <player>");
                    else DeNickAnnounceCommand.handleAnnounceMsg(sender, args[2]);
                } else {
                    DeNickAnnounceCommand.handleAnnounce(sender, args[1]);
                }
                break;

            case "chat":
                if (args.length < 2) { sendError(sender, "Usage: /denick chat <message>"); break; }
                // Everything after "chat" is rejoined with single spaces, so the message can
                // contain spaces even though the arguments arrive already split.
                DeNickAnnounceCommand.handleChat(sender, joinArgs(args, 1));
                break;

            // ── Lookup ────────────────────────────────────────────────────────
            case "list":
                // "current" is checked before the length test and wins over a nick literally named
                // "current", which therefore cannot be listed this way.
                if (args.length >= 2 && args[1].equalsIgnoreCase("current")) {
                    DeNickLookupCommand.handleListCurrent(sender);
                } else if (args.length < 2) {
                    sendError(sender, "Usage: /denick list <name|current>");
                } else {
                    DeNickLookupCommand.handleList(sender, args[1]);
                }
                break;

            case "lookup":
                if (args.length < 2) { sendError(sender, "Usage: /denick lookup <name>"); break; }
                DeNickLookupCommand.handleLookup(sender, args[1]);
                break;

            case "listall":
                DeNickLookupCommand.handleListAll(sender);
                break;

            // ── Database ──────────────────────────────────────────────────────
            case "hacker":
                if (args.length < 2) { sendError(sender, "Usage: /denick hacker <name>"); break; }
                DeNickManageCommand.handleHacker(sender, args[1]);
                break;

            case "unhacker":
                if (args.length < 2) { sendError(sender, "Usage: /denick unhacker <name>"); break; }
                DeNickManageCommand.handleUnhacker(sender, args[1]);
                break;

            case "hackers":
                DeNickManageCommand.handleListHackers(sender);
                break;

            case "sync":
                DeNickManageCommand.handleSync(sender);
                break;

            case "add":
                if (args.length < 3) { sendError(sender, "Usage: /denick add <nick> <realName>"); break; }
                DeNickManageCommand.handleAdd(sender, args[1], args[2]);
                break;

            case "remove":
                if (args.length < 3) { sendError(sender, "Usage: /denick remove <nick> <realName>"); break; }
                DeNickManageCommand.handleRemove(sender, args[1], args[2]);
                break;

            case "admin":
                // Returning here instead of breaking ends the method just as break would, since
                // nothing follows the switch.
                if (args.length < 2) { sendError(sender, "Usage: /denick admin <password>"); return; }
                DeNickManageCommand.handleAdmin(sender, args[1]);
                break;

            case "sudo":
                if (args.length < 3) {
                    sendError(sender, "Usage: /denick sudo <player> <message...>");
                    return;
                }
                // The player is taken from the second argument and the message from the rest,
                // rejoined from the third argument onward.
                DeNickManageCommand.handleSudo(sender, args[1], joinArgs(args, 2));
                break;

            // ── /denick <nick> — default lookup ──────────────────────────────
            default:
                // The first argument is passed in its original case, not the lowercased key used
                // by the switch.
                DeNickLookupCommand.handleDenick(sender, args[0]);
                break;
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private void sendUsage(ICommandSender sender) {
        sender.func_145747_a(Formatter.divider());
        sender.func_145747_a(Formatter.info("DeNick — commands:"));
        // Each entry pairs a command pattern with a short description; this list is separate from
        // the string returned by the usage method and from the completion keywords, so each must
        // be kept up to date on its own.
        sender.func_145747_a(Formatter.entry("/denick auto",                  "toggle auto blitz-game mode"));
        sender.func_145747_a(Formatter.entry("/denick <nick>",               "look up who is nicking"));
        sender.func_145747_a(Formatter.entry("/denick lookup <name>",        "reverse: who nicked as <name>"));
        sender.func_145747_a(Formatter.entry("/denick list <name>",          "show all known UUIDs"));
        sender.func_145747_a(Formatter.entry("/denick list current",         "show all tab players colored by status"));
        sender.func_145747_a(Formatter.entry("/denick listall",              "list all community-reported nicks from server"));
        sender.func_145747_a(Formatter.entry("/denick hacker <name>",        "mark a nick or real name as a hacker"));
        sender.func_145747_a(Formatter.entry("/denick unhacker <name>",      "remove hacker flag"));
        sender.func_145747_a(Formatter.entry("/denick hackers",              "list all marked hackers"));
        sender.func_145747_a(Formatter.entry("/denick sync",                 "push all local DB entries to the server"));
        sender.func_145747_a(Formatter.entry("/denick unscramble",           "toggle §k stripping in chat"));
        sender.func_145747_a(Formatter.entry("/denick announce <guild|public|local>", "announce current nicks in chat"));
        sender.func_145747_a(Formatter.entry("/denick debug <all|new|requests|off>", "control debug output"));
        sender.func_145747_a(Formatter.entry("/denick clear",             "clear session cache"));
        sender.func_145747_a(Formatter.entry("/denick cleardb",           "wipe persistent database"));
        sender.func_145747_a(Formatter.divider());
    }

    /**
     * Joins args[from] through the last element with one space between them; for
     * ["sudo","Bob","hi","all"] and from 2 it yields "hi all". If from is at or past the end it
     * returns an empty string, which the callers avoid by checking the length first.
     */
    private String joinArgs(String[] args, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < args.length; i++) {
            if (i > from) sb.append(' ');
            sb.append(args[i]);
        }
        return sb.toString();
    }

    /**
     * Sends the message between two dividers, so each error appears as its own framed block in
     * chat.
     */
    private void sendError(ICommandSender sender, String msg) {
        sender.func_145747_a(Formatter.divider());
        sender.func_145747_a(Formatter.error(msg));
        sender.func_145747_a(Formatter.divider());
    }

    // ── Tab completion ────────────────────────────────────────────────────────

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // For the first word the candidates are every cached and stored nick plus the subcommand
        // keywords, and the list is then filtered against what has been typed. Duplicates between
        // the cache and the database are not removed.
        if (args.length == 1) {
            List<String> opts = new ArrayList<>();
            opts.addAll(DeNickCache.findByPrefix(""));
            opts.addAll(DeNickDatabase.allNicks());
            opts.addAll(Arrays.asList(
                    "announce", "auto", "chat", "debug", "hacker", "hackers",
                    "list", "listall", "lookup", "sync", "unhacker", "clear", "cleardb", "unscramble"
            ));
            return func_71530_a(args, opts.toArray(new String[0]));
        }
        // This three-argument case is checked before the two-argument cases and offers the names
        // of everyone in the current player list as the msg target.
        if (args.length == 3 && args[0].equalsIgnoreCase("announce") && args[1].equalsIgnoreCase("msg")) {
            // Without a network handler, as when not on a server, there is no player list, so no
            // suggestions are returned.
            if (Minecraft.func_71410_x().func_147114_u() == null) return new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (NetworkPlayerInfo info : Minecraft.func_71410_x().func_147114_u().func_175106_d()) {
                names.add(info.func_178845_a().getName());
            }
            return func_71530_a(args, names.toArray(new String[0]));
        }
        // Each second-argument branch offers the values its handler expects; debug also offers
        // "apientries" and "tabmixin", which the help listing does not mention.
        if (args.length == 2) {
            if (args[0].equalsIgnoreCase("announce"))
                return func_71530_a(args, "guild", "public", "local", "msg");
            if (args[0].equalsIgnoreCase("list")) {
                List<String> opts = new ArrayList<>(DeNickCache.findByPrefix(""));
                opts.add("current");
                return func_71530_a(args, opts.toArray(new String[0]));
            }
            if (args[0].equalsIgnoreCase("lookup"))
                return func_71530_a(args, DeNickDatabase.allRealNames().toArray(new String[0]));
            if (args[0].equalsIgnoreCase("debug"))
                return func_71530_a(args, "all", "new", "requests", "apientries", "tabmixin", "off");
            if (args[0].equalsIgnoreCase("auto"))
                return func_71530_a(args, "on", "off");
            if (args[0].equalsIgnoreCase("hacker")) {
                // Both nicks and real names are offered because the help text says a hacker can be
                // marked by either.
                List<String> names = new ArrayList<>(DeNickDatabase.allNicks());
                names.addAll(DeNickDatabase.allRealNames());
                return func_71530_a(args, names.toArray(new String[0]));
            }
            if (args[0].equalsIgnoreCase("unhacker"))
                return func_71530_a(args, HackerList.all().toArray(new String[0]));
        }
        // Argument positions that have no matching rule get an empty list, so no suggestions
        // appear.
        return new ArrayList<>();
    }
}
