/*
 * Runs the ChatClear plugin against the stub server. A config file is written, the plugin is
 * enabled and two players are put online. Commands are then dispatched as if typed, and the
 * messages each sender received are compared. Players, the console capture and the config file are
 * static and shared by all tests, and only the message lists are emptied before each test.
 */
package de.galdara.chatclear;

import static org.junit.Assert.assertEquals;

import de.galdara.chatclear.files.FileManager;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatClearTest {

  static Player alex = new Player("Alex", "ChatClear.CC", "ChatClear.Icc");
  static Player bea = new Player("Bea", "ChatClear.See");
  static List<String> consoleMessages = new ArrayList<>();
  static CommandSender console = consoleMessages::add;

  @BeforeClass
  public static void enable() throws Exception {
    FileManager.getFile().getParentFile().mkdirs();
    // Seeds an edited NoPermissions and an empty NoConsole before enabling, so the first test can
    // tell kept edits apart from filled-in defaults.
    Files.write(FileManager.getFile().toPath(), "MSG:\n  NoPermissions: '&cNein'\n  NoConsole: ''\n".getBytes());
    Bukkit.enablePlugin();
    Bukkit.getOnlinePlayers().addAll(Arrays.asList(alex, bea));
  }

  @Before
  public void clearMessages() {
    alex.messages.clear();
    bea.messages.clear();
    consoleMessages.clear();
  }

  /**
   * Builds an expected message list: `blanks` lines each holding a single space, as a clear sends
   * them, then the rest; lines(300, x) is 300 spaces followed by x.
   */
  static List<String> lines(int blanks, String... rest) {
    List<String> lines = new ArrayList<>(Collections.nCopies(blanks, " "));
    lines.addAll(Arrays.asList(rest));
    return lines;
  }

  @Test
  public void enableKeepsEditsAndFillsMissingOrEmptyMessages() {
    YamlConfiguration cfg = FileManager.cfg();
    assertEquals("&cNein", cfg.getString("MSG.NoPermissions"));
    assertEquals("§cDies ist nicht für die Console", cfg.getString("MSG.NoConsole"));
    assertEquals("§7Der Spieler §e%prefix% §7hat den Chat geleert", cfg.getString("MSG.ChatClear"));
  }

  @Test
  public void ccClearsChatOfPlayersWithoutSeeAndNotifiesAll() {
    String notice = "§7Der Spieler §eAlex §7hat den Chat geleert";
    Bukkit.dispatchCommand(alex, "cc");
    // Alex lacks ChatClear.See, so his chat gets 300 blank lines before the notice; Bea holds it
    // and sees only the notice.
    assertEquals(lines(300, notice), alex.messages);
    assertEquals(lines(0, notice), bea.messages);
    Bukkit.dispatchCommand(bea, "chatclear");
    // Bea has no ChatClear.CC, so she gets the kept &cNein with & turned into §.
    assertEquals(lines(0, notice, "§cNein"), bea.messages);
    Bukkit.dispatchCommand(console, "cc");
    assertEquals(lines(0, "§cDies ist nicht für die Console"), consoleMessages);
  }

  @Test
  public void iccClearsOnlyTheSendersChat() {
    Bukkit.dispatchCommand(alex, "icc");
    assertEquals(lines(300, "§7Du hast deinen §eeigenen §7Chat geleert"), alex.messages);
    Bukkit.dispatchCommand(bea, "icc");
    assertEquals(lines(0, "§cNein"), bea.messages);
    Bukkit.dispatchCommand(console, "icc");
    assertEquals(lines(0, "§cDies ist nicht für die Console"), consoleMessages);
  }

  @Test
  public void editedMessageAppliesWithoutRestart() throws Exception {
    YamlConfiguration cfg = FileManager.cfg();
    String before = cfg.getString("MSG.ChatClear");
    // Changed and saved after enabling, yet the next cc already uses it, so the message is read
    // from the file for each command.
    cfg.set("MSG.ChatClear", "&a%prefix% hat geleert");
    cfg.save(FileManager.getFile());
    Bukkit.dispatchCommand(alex, "cc");
    assertEquals(lines(0, "§aAlex hat geleert"), bea.messages);
    // Restores the message because the file is shared with the other tests.
    cfg.set("MSG.ChatClear", before);
    cfg.save(FileManager.getFile());
  }
}
