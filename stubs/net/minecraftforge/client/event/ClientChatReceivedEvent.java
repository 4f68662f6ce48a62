// Stand-in for Forge's ClientChatReceivedEvent.
package net.minecraftforge.client.event;

import net.minecraft.util.*;

/**
 * Not cancelable here, unlike Forge's event.
 */
public class ClientChatReceivedEvent {
    public ChatComponentText message;
    public ClientChatReceivedEvent(ChatComponentText message) { this.message = message; }
}
