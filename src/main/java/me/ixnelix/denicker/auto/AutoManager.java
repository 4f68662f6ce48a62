/*
 * Keeps one static on/off flag for auto mode; while it is on, every client tick rescans the tab
 * list through DeNickCache.scan in new-only mode, so each name is reported to the local player
 * once, on the first tick it shows up.
 */
package me.ixnelix.denicker.auto;

import me.ixnelix.denicker.cache.*;
import me.ixnelix.denicker.ui.*;
import net.minecraft.client.*;
import net.minecraft.command.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.gameevent.*;

/** Auto mode: each tick, tells of the tab's new names that are known or marked. */
public class AutoManager {
    private static boolean on;

    public static void set(ICommandSender s, boolean value) { s.func_145747_a(Formatter.info("Auto mode: " + (on = value))); }
    public static void toggle(ICommandSender s) { set(s, !on); }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) { if (on && Minecraft.func_71410_x().func_147114_u() != null) DeNickCache.scan(Minecraft.func_71410_x().field_71439_g, false); }
}
