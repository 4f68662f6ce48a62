// Stand-in for Minecraft's NetHandlerPlayClient: the tab list.
package net.minecraft.client.network;

import java.util.*;

public class NetHandlerPlayClient {
    private final Collection<NetworkPlayerInfo> players = new ArrayList<>();
    public Collection<NetworkPlayerInfo> func_175106_d() { return players; }
}
