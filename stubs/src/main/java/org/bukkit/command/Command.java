// Stand-in of the Bukkit API.
package org.bukkit.command;

import java.util.List;

public abstract class Command {

    final String name;
    final List<String> aliases;

    /**
     * The description and usage message are ignored here.
     */
    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
