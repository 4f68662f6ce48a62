package me.ixnelix.denicker.ui;

import net.minecraft.util.*;

/** The mod's chat lines, coloured with § codes. */
public class Formatter {
    public static IChatComponent divider() { return info("§m----------------"); }
    public static IChatComponent info(String text) { return new ChatComponentText("§7" + text); }
    public static IChatComponent entry(String command, String description) { return info("§b" + command + " §7- " + description); }
    public static IChatComponent error(String text) { return new ChatComponentText("§c" + text); }
}
