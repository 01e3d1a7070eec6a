// Stand-in of the Bukkit API.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    /**
     * Ignores fallbackPrefix, unlike Bukkit, which also registers prefix:name labels.
     */
    public void register(String fallbackPrefix, Command command) {
        commands.put(command.name, command);
        command.aliases.forEach(alias -> commands.put(alias, command));
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return command != null;
    }
}
