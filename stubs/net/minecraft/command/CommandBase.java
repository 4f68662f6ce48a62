// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.*;
import net.minecraft.util.*;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    /**
     * Abstract here; Minecraft's CommandBase supplies a permission-check default.
     */
    public abstract boolean func_71519_b(ICommandSender sender);
    public abstract void func_71515_b(ICommandSender sender, String[] args);
    public abstract List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos);

    public static List<String> func_71530_a(String[] args, String... options) {
        List<String> out = new ArrayList<>();
        for (String o : options) if (o.toLowerCase().startsWith(args[args.length - 1].toLowerCase())) out.add(o);
        return out;
    }
}
