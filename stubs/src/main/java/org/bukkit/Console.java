// Stand-in for a Minecraft server's console (not the real thing): loads every jar in ./plugins/,
// then reads lines from standard input until "stop" or its end:
//   join <name> [op]            a player joins
//   as <name> <command> [args]  that player types the command
//   anything else               the console types it
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.entity.Player;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Console.class.getClassLoader()));
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")) {
			String[] words = line.trim().split("\\s+", 3);
			if (words[0].equals("join") && words.length > 1) {
				server.join(words[1], words.length > 2 && words[2].equals("op"));
			} else if (words[0].equals("as") && words.length > 2) {
				Player player = server.getPlayer(words[1]);
				if (player == null) {
					server.report(words[1] + " is not online");
				} else {
					server.dispatch(player, words[2]);
				}
			} else if (!line.isBlank()) {
				server.dispatch(server.console, line);
			}
		}
		server.stop();
	}
}
