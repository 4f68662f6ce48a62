// Stand-in for Minecraft's player: prints what it is told and what it sends.
package net.minecraft.client.entity;

import net.minecraft.command.*;
import net.minecraft.util.*;

public class EntityPlayerSP implements ICommandSender {
    public void func_145747_a(ChatComponentText message) { System.out.println(message.func_150254_d()); }
    /**
     * Prints instead of sending to the server.
     */
    public void func_71165_d(String message) { System.out.println("[sent] " + message); }
}
