// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public class JavaPlugin {
	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Server getServer() {
		// Bukkit returns the one running server.
		return new Server();
	}
}
