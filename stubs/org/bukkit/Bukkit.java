// Stand-in for the Bukkit API and server: no registry serves them.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

  public static final Map<String, Command> commands = new HashMap<>();
  private static final List<Player> players = new ArrayList<>();

  /**
   * Returns the live, modifiable list, unlike Bukkit, whose online players cannot be added to.
   */
  public static List<Player> getOnlinePlayers() {
    return players;
  }

  public static void enablePlugin() throws Exception {
    Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class)
        .load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    for (String name : yml.getSection("commands").getKeys()) {
      commands.put(name, new Command());
    }
    ((JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance()).onEnable();
  }

  /**
   * Returns nothing, unlike Bukkit, whose dispatchCommand returns whether a command ran.
   */
  public static void dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" ");
    Command command = commands.get(words[0]);
    if (command == null) {
      sender.sendMessage("Unknown command: " + words[0]);
    } else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
      sender.sendMessage("/" + words[0]);
    }
  }

  public static void main(String[] args) throws Exception {
    enablePlugin();
    Map<String, CommandSender> senders = new HashMap<>();
    senders.put("console", message -> System.out.println("console: " + message));
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] words = in.nextLine().split(" ", 2);
      if (words[0].equals("join")) {
        String[] join = words[1].split(" ");
        Player p = new Player(join[0], Arrays.copyOfRange(join, 1, join.length));
        players.add(p);
        senders.put(p.getName(), p);
      } else if (senders.containsKey(words[0])) {
        dispatchCommand(senders.get(words[0]), words[1]);
      } else {
        System.out.println("Unknown player: " + words[0]);
      }
    }
  }
}
