// Stand-in for a Minecraft server and the Bukkit Server type (not the real thing): it loads a plug-in
// from its plugin.yml, lets players join, dispatches typed commands and reports every message and
// change as one line on its output.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final World world = new World(this);
	private final List<Player> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private Consumer<String> output = System.out::println;

	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			report(message);
		}

		@Override
		public Server getServer() {
			return Server.this;
		}
	};

	/** A server whose plug-ins keep their data under folder/plugins/. */
	public Server(File folder) {
		this.folder = folder;
	}

	/** Sends the output lines somewhere other than standard output, such as a test's list. */
	public void setOutput(Consumer<String> output) {
		this.output = output;
	}

	/** One line of output, colour codes removed. */
	public void report(String line) {
		output.accept(line.replaceAll("\u00a7.", ""));
	}

	/** Loads and enables the plug-in whose plugin.yml the class loader holds. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(new File(folder, "plugins"), name));
		Map<String, Map<String, Object>> described = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : described.entrySet()) {
			Command command = new Command(entry.getKey(), plugin);
			commands.put(entry.getKey().toLowerCase(), command);
			Map<String, Object> options = entry.getValue() == null ? Map.of() : entry.getValue();
			for (Object alias : (List<Object>) options.getOrDefault("aliases", List.of())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Disables the plug-ins. */
	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** The n-th player to join stands at x=10n, y=64, z=0. */
	public Player join(String name, boolean op) {
		Player player = new Player(this, world, name, op, new Location(10 * (players.size() + 1), 64, 0));
		players.add(player);
		report(name + (op ? " joined (op)" : " joined"));
		return player;
	}

	/** The sender types a command line, with or without a leading slash. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}
}
