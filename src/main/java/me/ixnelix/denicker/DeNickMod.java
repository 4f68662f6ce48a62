/*
 * Forge entry point for a client-only mod: at initialization it registers the /denick command with
 * the client command handler and puts AutoManager and DeNickAnnounceCommand on the event bus, so
 * client ticks and received chat reach them.
 */
package me.ixnelix.denicker;

import me.ixnelix.denicker.auto.*;
import me.ixnelix.denicker.commands.*;
import net.minecraftforge.client.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;

/** The mod: registers /denick and the event handlers. */
@Mod(modid = "denick", clientSideOnly = true)
public class DeNickMod {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ClientCommandHandler.instance.func_71560_a(new DeNickCommand());
        MinecraftForge.EVENT_BUS.register(new AutoManager());
        MinecraftForge.EVENT_BUS.register(new DeNickAnnounceCommand());
    }
}
