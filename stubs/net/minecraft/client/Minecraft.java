// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.entity.*;
import net.minecraft.client.network.*;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    public static Minecraft func_71410_x() { return instance; }
    /**
     * Never null here, unlike the real client when not connected.
     */
    public NetHandlerPlayClient func_147114_u() { return netHandler; }
}
