// Bukkit server stand-in; each argument is one line "name:node:node text", op for an op.
package org.bukkit;

import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import us.tellano.chatcontrol.ChatControl;

public class Server {
	private static Listener listener;

	public Server getPluginManager() {
		// Returns the server itself, unlike Bukkit, where this returns a separate PluginManager.
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener, unlike Bukkit, which registers each one.
		Server.listener = listener;
	}

	public static void main(String[] args) {
		ChatControl plugin = new ChatControl();
		plugin.onEnable();
		for (String arg : args) {
			String[] line = arg.split(" ", 2);
			String name = line[0].split(":")[0];
			String nodes = line[0] + ":";
			Player player = new Player() {
				public boolean hasPermission(String node) {
					return isOp() || nodes.contains(":" + node + ":");
				}
				public boolean isOp() {
					return nodes.contains(":op:");
				}
				public void sendMessage(String message) {
					System.out.println("to " + name + ": " + message);
				}
			};
			if (line[1].startsWith("/")) {
				String[] words = line[1].substring(1).split(" ");
				plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
				((ChatControl) listener).onChatDisable(event);
				if (!event.cancelled) {
					Bukkit.broadcastMessage("<" + name + "> " + line[1]);
				}
			}
		}
		plugin.onDisable();
	}
}
