// Stand-in for the Bukkit API: no registry serves it. bungeecord-config does the work.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class YamlConfiguration extends FileConfiguration {

  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration cfg = new YamlConfiguration();
    try {
      cfg.config = YAML.load(file);
    } catch (IOException e) {
      // a missing file reads as an empty configuration
    }
    return cfg;
  }
}
