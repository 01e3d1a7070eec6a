// Stand-in of the Bukkit API: the console; prints and keeps replies.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final List<String> replies = new ArrayList<>();

    public void sendMessage(String message) {
        replies.add(message);
        System.out.println(message);
    }

    public boolean isOp() {
        return true;
    }

    /**
     * Always false, even for the op console, unlike Bukkit.
     */
    public boolean hasPermission(String name) {
        return false;
    }
}
