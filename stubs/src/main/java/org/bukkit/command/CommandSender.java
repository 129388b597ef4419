// Stand-in for the Bukkit API (not the real thing): whoever types a command, the console or a player.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	Server getServer();
}
