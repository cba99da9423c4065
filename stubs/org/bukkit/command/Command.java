// Stand-in for the Bukkit API: no registry serves it.
package org.bukkit.command;

public class Command {

  public CommandExecutor executor;

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }
}
