/*
 * Holds two session settings, the §k-strip flag and the debug mode, plus the handlers that send or
 * show chat. Received chat passes through onChat once an instance is on the event bus; other
 * classes call debug to print tagged trace lines that appear only when the mode matches. announce
 * builds one "Nicks:" line from the tab list and the stored entries and either sends it as chat
 * with a prefix or shows it only to the player.
 */
package me.ixnelix.denicker.commands;

import java.util.*;
import me.ixnelix.denicker.cache.*;
import me.ixnelix.denicker.database.*;
import me.ixnelix.denicker.ui.Formatter;
import net.minecraft.client.*;
import net.minecraft.client.network.*;
import net.minecraft.command.*;
import net.minecraft.util.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.common.eventhandler.*;

/** /denick chat, unscramble, debug, announce, clear, cleardb; the §k filter and debug output. */
public class DeNickAnnounceCommand {
    private static boolean unscramble;
    /**
     * Starts off; a kind prints only when the mode equals it or is "all".
     */
    private static String debug = "off";

    public static void handleChat(ICommandSender s, String message) { Minecraft.func_71410_x().field_71439_g.func_71165_d(message); }
    public static void handleUnscramble(ICommandSender s) { s.func_145747_a(Formatter.info("Unscramble: " + (unscramble = !unscramble))); }
    public static void handleClear(ICommandSender s) { DeNickCache.clear(); s.func_145747_a(Formatter.info("Cache cleared")); }
    public static void handleClearDb(ICommandSender s) { DeNickDatabase.clear(); s.func_145747_a(Formatter.info("Database wiped")); }
    public static void handleAnnounceMsg(ICommandSender s, String player) { announce(s, "/msg " + player + " "); }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        // Rebuilds the message from its formatted text with every §k removed, keeping other codes;
        // "a§kb" becomes "ab".
        if (unscramble) event.message = new ChatComponentText(event.message.func_150254_d().replace("§k", ""));
    }

    public static void handleDebug(ICommandSender s, String mode) {
        // A null mode only reports the current one; an unknown mode is rejected and leaves the
        // setting unchanged.
        if (mode != null && !mode.matches("all|new|requests|apientries|tabmixin|off")) s.func_145747_a(Formatter.error("Unknown mode: " + mode));
        else s.func_145747_a(Formatter.info("Debug: " + (debug = mode == null ? debug : mode)));
    }

    public static void debug(String kind, String text) {
        // Goes to the local player rather than a sender, since callers such as the database have
        // none.
        if (debug.equals("all") || debug.equals(kind)) Minecraft.func_71410_x().field_71439_g.func_145747_a(Formatter.info(kind + ": " + text));
    }

    public static void handleAnnounce(ICommandSender s, String channel) {
        // Case is ignored; the index picks the prefix below: guild gets "/gc ", public gets none,
        // and local gets null, which means show the text instead of sending it.
        int i = Arrays.asList("guild", "public", "local").indexOf(channel.toLowerCase());
        if (i < 0) s.func_145747_a(Formatter.error("Unknown channel: " + channel));
        else announce(s, new String[] {"/gc ", "", null}[i]);
    }

    private static void announce(ICommandSender s, String prefix) {
        List<String> known = new ArrayList<>();
        for (NetworkPlayerInfo info : DeNickCache.tab())
            for (String real : DeNickDatabase.find(0, info.func_178845_a().getName())) known.add(info.func_178845_a().getName() + " is " + real);
        String text = "Nicks: " + String.join(", ", known);
        // An empty list is never sent, whatever the prefix, and shows "No known nicks" in red; a
        // null prefix shows the list as a grey info line.
        if (known.isEmpty() || prefix == null) DeNickManageCommand.reply(s, !known.isEmpty(), text, "No known nicks");
        else handleChat(s, prefix + text);
    }
}
