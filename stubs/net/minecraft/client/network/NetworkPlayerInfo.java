// Stand-in for Minecraft's NetworkPlayerInfo.
package net.minecraft.client.network;

import com.mojang.authlib.*;

public class NetworkPlayerInfo {
    private final GameProfile profile;
    public NetworkPlayerInfo(GameProfile profile) { this.profile = profile; }
    public GameProfile func_178845_a() { return profile; }
}
