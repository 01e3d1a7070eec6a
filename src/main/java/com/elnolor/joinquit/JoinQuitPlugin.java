/*
 * Loads the join and quit message templates from messageConfig.yml into the static Settings fields
 * on enable, then registers the joinquit command and both listeners. On disable it writes those
 * fields back to the same file. saveConfigs relies on configFile and yml, which only loadConfigs
 * sets, so loadConfigs must run first.
 */
package com.elnolor.joinquit;

import com.elnolor.joinquit.commands.JoinQuit;
import com.elnolor.joinquit.listeners.Join;
import com.elnolor.joinquit.listeners.Quit;
import com.elnolor.joinquit.utils.CommandUtils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinQuitPlugin extends JavaPlugin {

    private File configFile;
    private YamlConfiguration yml;

    public void loadConfigs() {
        String ymlName = "messageConfig.yml";

        // With replace set to false, the bundled file is copied only when the data folder lacks
        // it, so edits already on disk are kept.
        saveResource(ymlName, false);
        configFile = new File(getDataFolder(), ymlName);
        yml = YamlConfiguration.loadConfiguration(configFile);

        // A missing key yields null, and the listeners then leave the server's default message in
        // place.
        Settings.JOIN_MESSAGE = yml.getString("messages.join");
        Settings.QUIT_MESSAGE = yml.getString("messages.quit");
    }

    public void saveConfigs() {
        yml.set("messages.join", Settings.JOIN_MESSAGE);
        yml.set("messages.quit", Settings.QUIT_MESSAGE);

        try {
            yml.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void registerCommands() {
        CommandUtils.registerCommand(new JoinQuit(this));
    }

    private void registerListeners() {
        Bukkit.getPluginManager().registerEvents(new Join(), this);
        Bukkit.getPluginManager().registerEvents(new Quit(), this);
    }

    @Override
    public void onEnable() {
        loadConfigs();
        registerCommands();
        registerListeners();
    }

    @Override
    public void onDisable() {
        saveConfigs();
    }
}
