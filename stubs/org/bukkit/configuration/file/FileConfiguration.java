// Stand-in for the Bukkit API: no registry serves it. bungeecord-config does the work.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;

public abstract class FileConfiguration {

  static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
  Configuration config = new Configuration();

  /**
   * Casts, so a non-string value throws; Bukkit returns its toString.
   */
  public String getString(String path) {
    return (String) config.get(path);
  }

  public void set(String path, Object value) {
    config.set(path, value);
  }

  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    YAML.save(config, file);
  }
}
