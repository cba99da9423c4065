/*
 * Plugin entry point: on enable it keeps itself as a static instance, binds cc and chatclear to
 * the global clear and icc to the personal clear, then writes any missing default messages.
 */
package de.galdara.chatclear;

import de.galdara.chatclear.commands.ChatClearCommand;
import de.galdara.chatclear.commands.iChatClearCommand;
import de.galdara.chatclear.files.FileManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatClear extends JavaPlugin {

  private static ChatClear pl;
  public FileConfiguration cfg = getConfig();

  @Override
  public void onEnable() {
    pl = this;

    this.getCommand("cc").setExecutor(new ChatClearCommand());
    this.getCommand("chatclear").setExecutor(new ChatClearCommand());
    this.getCommand("icc").setExecutor(new iChatClearCommand());

    FileManager.copyDefaults();

  }

  /**
   * Returns null until onEnable has run.
   */
  public static ChatClear getInstance() {
    return pl;
  }

}
