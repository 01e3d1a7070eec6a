package com.elnolor.joinquit.listeners;

import com.elnolor.joinquit.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player player = e.getPlayer();

        // Null means no message is configured; the default quit message then stays untouched.
        if (Settings.QUIT_MESSAGE == null) {
            return;
        }

        // Formatting happens before colour translation, so a name containing '&' is also
        // colour-translated; any other '%' in the message stays as it is.
        e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Settings.QUIT_MESSAGE.replace("%s", player.getName())));
    }

}
