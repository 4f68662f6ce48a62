// Stand-in for Forge's ClientCommandHandler.
package net.minecraftforge.client;

import java.util.*;
import net.minecraft.command.*;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, CommandBase> commands = new HashMap<>();

    public void func_71560_a(CommandBase command) { commands.put(command.func_71517_b(), command); }

    public void func_71556_a(ICommandSender sender, String message) {
        String[] words = message.substring(1).split(" ");
        CommandBase command = commands.get(words[0]);
        // Unknown commands are dropped; Forge's passes them on to the server.
        if (command != null) command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
