/*
 * Builds the mod's chat lines: normal text gets a grey §7 prefix and errors a red §c one; divider
 * and entry go through info, so their own codes follow the grey.
 */
package me.ixnelix.denicker.ui;

import net.minecraft.util.*;

/** The mod's chat lines, coloured with § codes. */
public class Formatter {
    public static ChatComponentText divider() { return info("§m----------------"); }
    public static ChatComponentText info(String text) { return new ChatComponentText("§7" + text); }
    public static ChatComponentText entry(String command, String description) { return info("§b" + command + " §7- " + description); }
    public static ChatComponentText error(String text) { return new ChatComponentText("§c" + text); }
}
