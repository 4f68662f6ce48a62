// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    /**
     * Carries no phase; Forge fires it at both the start and end of each tick.
     */
    public static class ClientTickEvent {}
}
