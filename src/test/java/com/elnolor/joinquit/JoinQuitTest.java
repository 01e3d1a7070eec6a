/*
 * JUnit tests that load the plugin into a fresh temporary folder before each test and run command
 * lines through the shared command map. They check the saved messageConfig.yml text, the join and
 * quit messages, and the replies, which are read by index from the sender.
 */
package com.elnolor.joinquit;

import static org.bukkit.Bukkit.join;
import static org.bukkit.Bukkit.quit;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JoinQuitTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private JoinQuitPlugin plugin;
    private Path file;
    private CommandSender console = new CommandSender();

    @Before
    public void enable() throws Exception {
        plugin = (JoinQuitPlugin) JavaPlugin.load(folder.getRoot());
        file = plugin.getDataFolder().toPath().resolve("messageConfig.yml");
    }

    /**
     * Returns the whole config file after dispatching, so a test can compare what two commands
     * saved.
     */
    private String run(CommandSender sender, String commandLine) throws Exception {
        Bukkit.getCommandMap().dispatch(sender, commandLine);
        return new String(Files.readAllBytes(file));
    }

    @Test
    public void joinAndQuit() {
        assertEquals(ChatColor.GRAY + "Steve has joined!", join("Steve"));
        assertEquals(ChatColor.GRAY + "Steve has quit!", quit("Steve"));
    }

    @Test
    public void edit() throws Exception {
        run(console, "joinquit edit join &a%player% arrived 9%");
        String saved = run(console, "jq edit QUIT %name% left");
        assertEquals(saved, run(console, "jq edit part x"));
        run(console, "jq edit join");
        // Expects %player% and %name% to be stored as %s, while a bare 9% stays as typed.
        assertEquals("messages: {join: '&a%s arrived 9%', quit: '%s left'}\n", saved);
        assertEquals(ChatColor.GREEN + "Steve arrived 9%", join("Steve"));
        assertEquals(ChatColor.RED + "Unknown option type 'part' please pick between 'Join' and 'Quit'", console.replies.get(2));
        assertEquals(ChatColor.RED + "Not enough arguments were given, please use /jq edit <join:quit> <Message>", console.replies.get(3));
    }

    @Test
    public void viewAndHelp() throws Exception {
        run(console, "jq view");
        run(console, "jq");
        run(console, "jq what");
        // Expects the second line of view to show the raw join template with its & codes.
        assertEquals(" &7%s has joined!", console.replies.get(1));
        // The bare jq and an unknown subcommand are both expected to send the same five lines.
        assertEquals(console.replies.subList(4, 9), console.replies.subList(9, 14));
    }

    @Test
    public void reloadAndDisable() throws Exception {
        Files.write(file, "messages:\n  quit: bye %s\n".getBytes());
        run(console, "jq reload");
        // With no join key in the file, the server's default join message is expected to pass
        // through unchanged.
        assertEquals("Steve joined the game", join("Steve"));
        assertEquals("bye Steve", quit("Steve"));
        Settings.JOIN_MESSAGE = "hi %s";
        plugin.onDisable();
        // Expects onDisable to save the changed join message after the existing quit entry.
        assertEquals("messages: {quit: bye %s, join: hi %s}\n", run(console, "jq reload"));
    }

    @Test
    public void refusal() throws Exception {
        Player bob = new Player("Bob");
        run(bob, "jq edit join x");
        // A stub Player is not an operator and lacks every permission, so the edit is refused.
        assertEquals(ChatColor.RED + "Sorry, you do not have permission to perform this command", bob.replies.get(0));
    }
}
