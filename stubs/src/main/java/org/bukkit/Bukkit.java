// Stand-in of the Bukkit API and of the server (main).
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandMap commandMap = new CommandMap();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static CommandMap getCommandMap() {
        return commandMap;
    }

    /**
     * Not part of the Bukkit API: fires a join event for a new Player with a fixed default message
     * and returns whatever message listeners leave.
     */
    public static String join(String name) {
        PlayerJoinEvent event = new PlayerJoinEvent(new Player(name), name + " joined the game");
        pluginManager.callEvent(event);
        return event.getJoinMessage();
    }

    public static String quit(String name) {
        PlayerQuitEvent event = new PlayerQuitEvent(new Player(name), name + " left the game");
        pluginManager.callEvent(event);
        return event.getQuitMessage();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(new File("."));
        Scanner console = new Scanner(System.in);
        for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) {
            String[] parts = line.split("/", 2);
            if (line.startsWith("join ")) {
                System.out.println(join(line.substring(5)));
            } else if (line.startsWith("quit ")) {
                System.out.println(quit(line.substring(5)));
            } else if (parts.length > 1) {
                commandMap.dispatch(parts[0].isEmpty() ? new CommandSender() : new Player(parts[0].trim()), parts[1]);
            }
        }
        plugin.onDisable();
    }
}
