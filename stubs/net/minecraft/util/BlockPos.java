// Stand-in for Minecraft's BlockPos.
package net.minecraft.util;

/**
 * Holds no coordinates, unlike Minecraft's.
 */
public class BlockPos {}
