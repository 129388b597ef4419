// Stand-in for the Bukkit API (not the real thing): a command named in a plug-in's plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	private final String name;
	private final JavaPlugin owner;

	public Command(String name, JavaPlugin owner) {
		this.name = name;
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	/**
	 * Hands the typed label and arguments to the plug-in that owns the command. As a server does
	 * when plugin.yml gives no usage, a false result is answered with the usage "/name".
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = owner.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + name);
		}
		return success;
	}
}
