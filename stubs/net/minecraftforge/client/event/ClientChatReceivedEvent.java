// Stand-in for Forge's ClientChatReceivedEvent.
package net.minecraftforge.client.event;

import net.minecraft.util.*;

public class ClientChatReceivedEvent {
    public IChatComponent message;
    public ClientChatReceivedEvent(IChatComponent message) { this.message = message; }
}
