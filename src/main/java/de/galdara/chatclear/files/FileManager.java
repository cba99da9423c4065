/*
 * Reads and seeds the plugin's message texts in plugins/ChatClear/config.yml. Each getMessage call
 * reloads the YAML file from disk, so edits apply without a restart, and then turns & colour codes
 * into section-sign codes. copyDefaults runs at enable: it saves the file so that it exists,
 * reloads it, fills every message key that is absent or empty, and saves again.
 */
package de.galdara.chatclear.files;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager {

  public static File getFile() {
    return new File("plugins/ChatClear", "config.yml");
  }

  public static YamlConfiguration cfg() {
    return YamlConfiguration.loadConfiguration(getFile());
  }

  /**
   * Each %prefix% becomes the player's name before colouring, e.g. "&e%prefix% cleared" for Steve
   * gives "§eSteve cleared".
   */
  public static String getMessage(Player p, String path) {
    return ChatColor.translateAlternateColorCodes('&', cfg().getString(path).replaceAll("%prefix%", p.getName()));
  }

  public static String getMessage(String path) {
    return ChatColor.translateAlternateColorCodes('&', cfg().getString(path));
  }

  public static void copyDefaults() {

    // make sure the config file exists before filling in defaults
    try {
      cfg().save(getFile());
    } catch (IOException e) {
      e.printStackTrace();
    }

    FileConfiguration cfg = cfg();

    // Keys that already hold text are kept, so user edits survive.
    if (cfg.getString("MSG.ChatClear") == null || cfg.getString("MSG.ChatClear").isEmpty()) {
      cfg.set("MSG.ChatClear", "§7Der Spieler §e%prefix% §7hat den Chat geleert");
    }

    if (cfg.getString("MSG.iChatClear") == null || cfg.getString("MSG.iChatClear").isEmpty()) {
      cfg.set("MSG.iChatClear", "§7Du hast deinen §eeigenen §7Chat geleert");
    }

    if (cfg.getString("MSG.NoPermissions") == null || cfg.getString("MSG.NoPermissions").isEmpty()) {
      cfg.set("MSG.NoPermissions", "§cKeine Rechte!");
    }

    if (cfg.getString("MSG.NoConsole") == null || cfg.getString("MSG.NoConsole").isEmpty()) {
      cfg.set("MSG.NoConsole", "§cDies ist nicht für die Console");
    }

    try {
      cfg.save(getFile());
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

}
