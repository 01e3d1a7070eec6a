/*
 * Defines the /joinquit command, alias /jq, which lets operators or holders of
 * joinquit.message.edit view, edit or reload the join and quit templates. Edits go straight into
 * the static Settings fields and are saved to disk at once through the plugin. Reload reads the
 * file back into those fields. Any other first argument, or none, prints the help text.
 */
package com.elnolor.joinquit.commands;

import com.elnolor.joinquit.JoinQuitPlugin;
import com.elnolor.joinquit.Settings;
import com.elnolor.joinquit.utils.CommandUtils;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JoinQuit extends Command {

    private JoinQuitPlugin plugin;

    public JoinQuit(JoinQuitPlugin plugin) {
        // The arguments are the name, description, usage message and alias list, so typing /jq
        // reaches the same execute method.
        super("joinquit", "Join Quit command", "joinquit", Arrays.asList("jq"));

        this.plugin = plugin;
    }

    public void help(CommandSender sender, String commandLabel) {
        // The label is the one the sender typed, so help lines echo it, e.g. "jq" becomes "/jq ".
        commandLabel = "/" + commandLabel + " ";

        CommandUtils.responds(sender,
                commandLabel + "reload              " + ChatColor.GRAY + "| loads messages from file.",
                commandLabel + "view                " + ChatColor.GRAY + "| view the messages.",
                commandLabel + "edit join <Message> " + ChatColor.GRAY + "| Edit the join message.",
                commandLabel + "edit quit <Message> " + ChatColor.GRAY + "| Edit the quit message.",
                ChatColor.DARK_PURPLE + "Note: %s will be replaced with the players name!"
        );

    }

    public void viewMessages(CommandSender sender) {
        CommandUtils.responds(sender,
                ChatColor.GRAY + "Join Message:",
                " " + Settings.JOIN_MESSAGE,
                ChatColor.GRAY + "Quit Message:",
                " " + Settings.QUIT_MESSAGE
        );
    }

    public void editMessages(CommandSender sender, String editOption, String message) {
        // Both placeholder forms become %s, the token the listeners replace with the player's
        // name. For example, "&e%player% joined" becomes "&e%s joined".
        message = message.replaceAll("%player%", "%s");
        message = message.replaceAll("%name%", "%s");

        if (editOption.equalsIgnoreCase("join")) {
            Settings.JOIN_MESSAGE = message;
        } else if (editOption.equalsIgnoreCase("quit")) {
            Settings.QUIT_MESSAGE = message;
        } else {
            sender.sendMessage(ChatColor.RED + "Unknown option type '" + editOption + "' please pick between 'Join' and 'Quit'");
            // Returning here skips saving, so an unknown option leaves the file untouched.
            return;
        }

        // Saving immediately keeps the file in step with memory, so a later reload does not undo
        // this edit.
        plugin.saveConfigs();
        sender.sendMessage(ChatColor.GREEN + editOption + " has been updated!");
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Operators pass even without the permission node.
        if (!sender.isOp() && !sender.hasPermission("joinquit.message.edit")) {
            sender.sendMessage(ChatColor.RED + "Sorry, you do not have permission to perform this command");
            return false;
        }
        if (args.length >= 1) {
            if (args[0].equalsIgnoreCase("view")) {
                viewMessages(sender);
            } else if (args[0].equalsIgnoreCase("edit")) {
                // An edit needs the option and at least one message word. "/jq edit join" has only
                // two arguments, so it gets the usage line.
                if (args.length >= 3) {
                    editMessages(sender, args[1], CommandUtils.join(args, 2));
                } else {
                    sender.sendMessage(ChatColor.RED + "Not enough arguments were given, please use /" + commandLabel + " edit <join:quit> <Message>");
                }
            } else if (args[0].equalsIgnoreCase("reload")) {
                // This rereads the file and replaces both in-memory messages, so changes made to
                // the file by hand take effect.
                plugin.loadConfigs();
            } else {
                help(sender, commandLabel);
            }
        } else {
            help(sender, commandLabel);
        }

        return false;
    }
}
