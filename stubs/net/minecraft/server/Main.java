// Stand-in for the Forge server: not the game. It loads the mod, then runs each line of
// standard input as a command of permission level args[0] (default 4) and prints the answers.
package net.minecraft.server;

import ai.allelia.forge.AlleLiaForge;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Main {
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        new AlleLiaForge();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack source = new CommandSourceStack(args.length > 0 ? Integer.parseInt(args[0]) : 4, out::println);
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            try {
                dispatcher.execute(in.nextLine().replaceFirst("^/", ""), source);
            } catch (IllegalArgumentException e) {
                out.println(e.getMessage());
            }
        }
    }
}
