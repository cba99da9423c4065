/*
 * Clears only the calling player's own chat by sending 300 blank lines, then sends the configured
 * confirmation. Players without the Icc permission get the no-permission message, and the console
 * gets the no-console text.
 */
package de.galdara.chatclear.commands;

import de.galdara.chatclear.files.FileManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class iChatClearCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

    if(sender instanceof Player) {
      Player p = (Player) sender;
      if(p.hasPermission("ChatClear.Icc")) {

        // The blank lines push earlier messages up out of the visible chat area.
        for(int i = 0; i < 300; i++) {
          p.sendMessage(" ");
        }
        p.sendMessage(FileManager.getMessage("MSG.iChatClear"));

      } else {
        p.sendMessage(FileManager.getMessage("MSG.NoPermissions"));
      }
    } else {
      sender.sendMessage(FileManager.getMessage("MSG.NoConsole"));
    }

    // Returning true tells Bukkit the command was handled, so no usage text follows.
    return true;
  }
}
