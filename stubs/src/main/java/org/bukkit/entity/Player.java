// Stand-in of the Bukkit API: a player, no operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public boolean isOp() {
        return false;
    }

    public String getName() {
        return name;
    }
}
