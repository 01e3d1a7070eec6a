package com.elnolor.joinquit.listeners;

import com.elnolor.joinquit.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        // Null means no message is configured; the default join message then stays untouched.
        if (Settings.JOIN_MESSAGE == null) {
            return;
        }

        // Formatting happens before colour translation, so a name containing '&' is also
        // colour-translated; any other '%' in the message stays as it is.
        e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Settings.JOIN_MESSAGE.replace("%s", player.getName())));
    }

}
