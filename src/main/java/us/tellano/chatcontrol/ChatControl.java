/*
 * Lets permitted users clear chat and switch it off or on, using the static chatDisabled flag.
 * Commands set that flag, and the chat listener reads it to cancel messages from everyone but
 * admins and ops.
 */
package us.tellano.chatcontrol;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatControl extends JavaPlugin implements Listener {
	public void onEnable() {
		getLogger().info("ChatControl has been successfully enabled.");
		// Registering this object as a listener is what makes onChatDisable run at all.
		getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		getLogger().info("ChatControl has been successfully disabled.");
	}
	//chat clear: chatcontrol.clear -cchat, disable chat: chatcontrol.disable -dchat, enable chat: chatcontrol.enable -echat
	
	public static boolean chatDisabled = false;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cchat")) {
			if (sender.hasPermission("chatcontrol.clear")) {
				// A hundred blank broadcasts push older messages out of each client's visible
				// chat.
				for (int i = 0; i < 100; i += 1) {
					Bukkit.broadcastMessage("                                                                            ");
				}
				Bukkit.broadcastMessage(ChatColor.RED + "Chat was cleared.");
			}
		}
		if (cmd.getName().equalsIgnoreCase("dchat")) {
			if (sender.hasPermission("chatcontrol.disable") || sender.isOp()) {
				chatDisabled = true;
				Bukkit.broadcastMessage(ChatColor.RED + "Chat has been disabled.");
			}
		}
		if (cmd.getName().equalsIgnoreCase("echat")) {
			if(sender.hasPermission("chatcontrol.enable") || sender.isOp()) {
				chatDisabled = false;
				Bukkit.broadcastMessage(ChatColor.RED + "Chat has been enabled.");
			}
		}
		// Returning true even when permission is missing means Bukkit never prints the command's
		// usage text.
		return true;
	}
		@EventHandler
			public void onChatDisable(final AsyncPlayerChatEvent e) {
				if(chatDisabled) {
					final Player p = e.getPlayer();
					// Admins and ops return early, so their message goes through uncancelled.
					if(p.hasPermission("chatcontrol.admin") || p.isOp()) {
						return;
					}
					e.setCancelled(true);
					p.sendMessage(ChatColor.RED + "Chat is disabled!");
			}
	}
}
