/*
 * Static helpers for the plugin's commands: register a command under the joinquit prefix, send
 * several lines to one sender, and rejoin arguments from an index onward.
 */
package com.elnolor.joinquit.utils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandUtils {

    public static void registerCommand(Command command) {
        Bukkit.getCommandMap().register("joinquit", command);
    }

    public static void responds(CommandSender sender, String... messages) {
        for (String message : messages) {
            sender.sendMessage(message);
        }
    }

    /**
     * For example, args {"edit","join","hi","there"} with start 2 gives "hi there"; a start above
     * args.length makes copyOfRange throw.
     */
    public static String join(String[] args, int start) {
        return String.join(" ", Arrays.copyOfRange(args, start, args.length));
    }
}
