package de.galdara.chatclear.commands;

import de.galdara.chatclear.files.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClearCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

    if(sender instanceof Player) {
      Player p = (Player) sender;
      if(p.hasPermission("ChatClear.CC")) {

        // The sender's own permissions decide access; each recipient's permissions decide only
        // whether their chat is pushed away.
        for (Player all : Bukkit.getOnlinePlayers()) {
          // players with the "See" permission keep their chat history
          if(!all.hasPermission("ChatClear.See")) {
            // 300 blank lines push earlier messages out of the visible chat window.
            for(int i = 0; i < 300; i++) {
              all.sendMessage(" ");
            }
          }
          // Every online player gets the notice, including those whose history was kept.
          all.sendMessage(FileManager.getMessage(p, "MSG.ChatClear"));
        }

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
