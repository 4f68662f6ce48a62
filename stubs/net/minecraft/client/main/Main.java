// Stand-in for the game: the tab list from the arguments; each input line a command or chat, then a tick.
package net.minecraft.client.main;

import java.util.*;
import com.mojang.authlib.*;
import me.ixnelix.denicker.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.*;
import net.minecraft.client.network.*;
import net.minecraft.util.*;
import net.minecraftforge.client.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.gameevent.*;

public class Main {
    /**
     * Unlike the game's launcher, fills the tab list from the arguments, runs init itself, then
     * reads lines from standard input.
     */
    public static void main(String[] args) {
        for (String name : args) Minecraft.func_71410_x().func_147114_u().func_175106_d().add(new NetworkPlayerInfo(new GameProfile(UUID.randomUUID(), name)));
        new DeNickMod().init(null);
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) line(in.nextLine());
    }

    public static void line(String line) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        ClientChatReceivedEvent chat = new ClientChatReceivedEvent(new ChatComponentText(line));
        if (line.startsWith("/")) ClientCommandHandler.instance.func_71556_a(player, line);
        else { MinecraftForge.EVENT_BUS.post(chat); player.func_145747_a(chat.message); }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }
}
