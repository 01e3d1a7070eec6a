package com.elnolor.joinquit;

import org.bukkit.ChatColor;

public class Settings {

    /**
     * Defaults apply until loadConfigs runs; each %s becomes the player name.
     */
    public static String JOIN_MESSAGE = ChatColor.GRAY + "%s has joinned!";
    public static String QUIT_MESSAGE = ChatColor.GRAY + "%s has quit!";

}
