/*
 * Loads the JGCommands plug-in from the test class path into the org.bukkit Server, then types
 * commands as the console or as Alice and compares the lines that the server reports. Each test
 * calls start first, and every start builds a fresh Server over the same temporary folder, so a
 * later start in one test reads the config.yml that the earlier one left behind. Output from
 * messages, logs and world changes all goes to one shared list, and type empties that list before
 * each command.
 */
package com.valrevio.jamg7002010.JGCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in through the stand-in server from the test class path (its plugin.yml and
 * config.yml) and types commands as the console or as a joined player.
 */
class JGCommandsTest {
	private static final String NOT_ENABLED = "This command is not enabled in the configuration.";
	/**
	 * Matches the lines that report a change to the world or a player, but not plain messages;
	 * asPredicate uses find, so a match may start anywhere in the line.
	 */
	private static final Pattern CHANGE = Pattern.compile("(explosion|lightning) at .*|\\w+ (health|fire ticks|gains|loses|opens) .*");

	/**
	 * JUnit gives each test method its own empty folder, so config.yml starts absent in every
	 * test.
	 */
	@TempDir
	Path folder;
	private final List<String> lines = new ArrayList<>();
	private Server server;
	private Player alice;

	/** Starts the server with these lines already in config.yml; Alice, Bob and the operator Olga join. */
	private void start(String... config) throws Exception {
		// With no lines, the file is left as it is. Otherwise the whole file is replaced, and any
		// key not listed falls back to the bundled default.
		if (config.length > 0) {
			Files.createDirectories(configFile().getParent());
			Files.write(configFile(), List.of(config));
		}
		// The earlier server is not stopped; only the new one receives the commands that follow.
		server = new Server(folder.toFile());
		server.setOutput(lines::add);
		// Registers the commands and aliases named in plugin.yml before onEnable runs, so
		// onEnable's log lines land in lines first.
		server.load(getClass().getClassLoader());
		// Join order fixes the positions: Alice at x=10, Bob at x=20 and Olga at x=30, all at
		// y=64, z=0. The explosion and lightning coordinates asserted below follow from this.
		alice = server.join("Alice", false);
		server.join("Bob", false);
		server.join("Olga", true);
	}

	private Path configFile() {
		return folder.resolve("plugins/JGCommands/config.yml");
	}

	private List<String> type(CommandSender sender, String line) {
		lines.clear();
		server.dispatch(sender, line);
		// A copy, so that the next type clearing lines cannot change an answer that is still held.
		return List.copyOf(lines);
	}

	/** The console types the line: it is answered with the message, and nothing changes. */
	private void assertRefused(String line, String message) {
		List<String> answer = type(server.console, line);
		// The message must be one whole reported line, not part of one.
		assertTrue(answer.contains(message), line + " answered " + answer);
		assertTrue(answer.stream().noneMatch(CHANGE.asPredicate()), line + " changed " + answer);
	}

	@Test
	void loadingLogsProtectionAndWritesEveryDefaultKeepingTheFilesValues() throws Exception {
		// Read before start, so it holds the plug-in's bundled defaults and nothing else.
		Map<String, Object> bundled = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		start();
		// Only the first two lines are compared; the three join lines come after them.
		assertEquals(List.of("[JGCommands] JGCommands v2.1 enabled successfully.",
				"[JGCommands] Operator protection enabled. You can disable this in the configuration."), lines.subList(0, 2));
		assertEquals(bundled, new Yaml().load(Files.readString(configFile())));

		lines.clear();
		// Listed values must survive in the saved file, and every default the file lacks must be
		// added.
		start("ProtectOp: false", "NumberOfBolts: 7");
		assertEquals("[JGCommands] Operator protection disabled. You can enable this in the configuration.", lines.get(1));
		bundled.put("ProtectOp", false);
		bundled.put("NumberOfBolts", 7);
		assertEquals(bundled, new Yaml().load(Files.readString(configFile())));

		lines.clear();
		// Stops only the second server, so exactly one disable line is expected.
		server.stop();
		assertEquals(List.of("[JGCommands] JGCommands v2.1 disabled successfully."), lines);
	}

	@Test
	void explode() throws Exception {
		start();
		assertEquals(List.of("You have blown up Alice.", "explosion at 10.0 64.0 0.0 power 4.0"), type(server.console, "explode Alice"));
	}

	@Test
	void killAllOthersSparesTheSenderAndOperators() throws Exception {
		start();
		// Alice is spared as the sender and Olga as an operator, so only Bob dies. Alice's reply
		// carries "[to Alice]" because a player's messages are reported with that prefix.
		assertEquals(List.of("Bob health 0.0", "[to Alice] You killed all other players!"), type(alice, "killallothers"));
	}

	@Test
	void craft() throws Exception {
		start();
		assertEquals(List.of("Alice opens a workbench"), type(alice, "craft"));
	}

	@Test
	void givePotionEffect() throws Exception {
		start();
		assertEquals(List.of("Bob gains POISON for 100 ticks, amplifier 1", "You poisoned Bob for 100 ticks!"),
				type(server.console, "givepotioneffect Bob poison 100"));
	}

	@Test
	void ignite() throws Exception {
		start();
		assertEquals(List.of("Bob fire ticks 60", "You set Bob ablaze for 60 ticks!"), type(server.console, "ignite Bob 60"));
	}

	@Test
	void explodeAllOthersSparesTheSenderAndOperators() throws Exception {
		start();
		assertEquals(List.of("explosion at 20.0 64.0 0.0 power 4.0", "[to Alice] You have blown up all other players!"),
				type(alice, "explodeallothers"));
	}

	@Test
	void killPlayer() throws Exception {
		start();
		assertEquals(List.of("You killed Bob.", "Bob health 0.0"), type(server.console, "killplayer Bob"));
	}

	@Test
	void igniteAllOthersSparesTheSenderAndOperators() throws Exception {
		start();
		assertEquals(List.of("Bob fire ticks 40", "[to Alice] You set all other players ablaze for 40 ticks!"),
				type(alice, "igniteallothers 40"));
	}

	@Test
	void extinguishThePlayerOrTheSender() throws Exception {
		start();
		assertEquals(List.of("You extinguished Bob.", "Bob fire ticks 0"), type(server.console, "extinguish Bob"));
		assertEquals(List.of("[to Alice] You extinguished yourself.", "Alice fire ticks 0"), type(alice, "extinguish"));
	}

	@Test
	void smiteStrikesNumberOfBoltsAtThePlayerOrTheTargetBlock() throws Exception {
		start();
		String bolt = "lightning at 20.0 64.0 0.0";
		// With the bundled NumberOfBolts, three strikes land at Bob's feet (20, 64, 0).
		assertEquals(List.of(bolt, bolt, bolt, "Lightning struck at: Location{x=20.0,y=64.0,z=0.0}."), type(server.console, "smite Bob"));
		// The eyes are at 65.62. The first block with y below 64 is reached at step 65 (3.25
		// along): y = floor(65.62 − 1.625) = 63, z = floor(3.25·cos 30°) = floor(2.81) = 2.
		bolt = "lightning at 10.0 63.0 2.0";
		assertEquals(List.of(bolt, bolt, bolt, "[to Alice] Lightning struck at: Location{x=10.0,y=63.0,z=2.0}."), type(alice, "smite"));
	}

	@Test
	void extinguishAll() throws Exception {
		start();
		// The console has no sender to spare, so all three players are extinguished, the operator
		// included, in join order.
		assertEquals(List.of("You extinguished all players.", "Alice fire ticks 0", "Bob fire ticks 0", "Olga fire ticks 0"),
				type(server.console, "extinguishall"));
	}

	@Test
	void takePotionEffect() throws Exception {
		start();
		// Gives the effect first, because a player reports a loss only for an effect it holds.
		type(server.console, "givepe Bob strength 100");
		assertEquals(List.of("Bob loses INCREASE_DAMAGE", "You stole Bob's strength!"), type(server.console, "takepotioneffect Bob strength"));
	}

	@Test
	void protectOpSparesOperatorsOnlyWhenOn() throws Exception {
		start();
		assertRefused("explode Olga", "You can't explode an operator!");
		assertRefused("killplayer Olga", "You can't kill an operator!");
		assertRefused("ignite Olga 60", "You can't ignite an operator!");

		// Overwrites the config with protection off. The new server's Olga again stands at x=30.
		start("ProtectOp: false");
		assertEquals(List.of("You killed Olga.", "Olga health 0.0"), type(server.console, "killp Olga"));
		assertTrue(type(server.console, "explode Olga").contains("explosion at 30.0 64.0 0.0 power 4.0"));
		assertTrue(type(server.console, "ignite Olga 60").contains("Olga fire ticks 60"));
		assertEquals(List.of("Bob health 0.0", "Olga health 0.0"), type(alice, "killallothers").subList(0, 2));
		// Index 1 is Olga's explosion; index 0 is Bob's, at x=20.
		assertEquals("explosion at 30.0 64.0 0.0 power 4.0", type(alice, "explodeallothers").get(1));
		assertEquals("Olga fire ticks 5", type(alice, "igniteallothers 5").get(1));
	}

	@Test
	void aSwitchedOffCommandChangesNothing() throws Exception {
		start("Explode: false", "KillAllOthers: false", "Craft: false", "GivePotionEffects: false", "Ignite: false",
				"ExplodeAllOthers: false", "KillPlayer: false", "IgniteAllOthers: false", "Extinguish: false", "Smite: false",
				"ExtinguishAll: false", "TakePotionEffects: false");
		for (String line : List.of("explode Bob", "killallothers", "craft", "givepe Bob poison 5", "ignite Bob 5", "explodeallothers",
				"killplayer Bob", "igniteallothers 5", "extinguish Bob", "smite Bob", "extinguishall", "takepe Bob poison")) {
			assertRefused(line, NOT_ENABLED);
		}
	}

	@Test
	void customBlastOffTakesNoPressureAndUsesExplosionPower() throws Exception {
		// Without CustomBlast the power comes from ExplosionPower, so 2 gives "power 2.0" and any
		// extra argument is refused.
		start("CustomBlast: false", "ExplosionPower: 2");
		assertEquals("explosion at 20.0 64.0 0.0 power 2.0", type(server.console, "explode Bob").get(1));
		assertRefused("explode Bob 6", "Too many arguments!");
		assertRefused("explodeallothers 6", "Too many arguments!");
	}

	@Test
	void customBlastOnTakesAnIntegerPressure() throws Exception {
		start();
		// An integer pressure becomes the float power, so 6 gives "power 6.0".
		assertEquals("explosion at 20.0 64.0 0.0 power 6.0", type(server.console, "explode Bob 6").get(1));
		assertEquals(List.of("explosion at 10.0 64.0 0.0 power 6.0", "explosion at 20.0 64.0 0.0 power 6.0"),
				type(server.console, "explodeallothers 6").subList(0, 2));
		assertRefused("explode Bob big", "Blast pressure must be an integer!");
		assertRefused("explodeallothers big", "Blast pressure must be an integer!");
	}

	@Test
	void aDurationMustBeAnInteger() throws Exception {
		start();
		assertRefused("givepe Bob poison long", "Duration must be an integer!");
		assertRefused("ignite Bob long", "Duration must be an integer!");
		assertRefused("igniteallothers long", "Duration must be an integer!");
	}

	@Test
	void aPlayerWhoIsNotOnlineIsNamed() throws Exception {
		start();
		for (String line : List.of("explode Nobody", "givepe Nobody poison 5", "ignite Nobody 5", "killplayer Nobody", "extinguish Nobody",
				"smite Nobody", "takepe Nobody poison")) {
			assertRefused(line, "Player Nobody is not online. Be sure that you have the correct name.");
		}
	}

	@Test
	void tooManyAndTooFewArguments() throws Exception {
		start();
		for (String line : List.of("explode Bob 1 2", "killallothers Bob", "givepe Bob poison 5 6", "ignite Bob 5 6", "explodeallothers 1 2",
				"killplayer Bob Olga", "igniteallothers 5 6", "extinguish Bob Olga", "smite Bob Olga", "extinguishall Bob",
				"takepe Bob poison 5")) {
			assertRefused(line, "Too many arguments!");
		}
		// Each line lacks one required argument.
		for (String line : List.of("explode", "givepe Bob poison", "ignite Bob", "killplayer", "igniteallothers", "takepe Bob")) {
			assertRefused(line, "Not enough arguments!");
		}
	}

	@Test
	void theConsoleIsRefusedWhereAPlayerIsNeeded() throws Exception {
		start();
		// smite refuses the console with a different wording than craft and extinguish.
		assertRefused("craft", "You must be a player to use this command!");
		assertRefused("extinguish", "You must be a player to use this command!");
		assertRefused("smite", "You must be a player to do this!");
	}

	@Test
	void anUnknownEffectIsRefused() throws Exception {
		start();
		assertRefused("givepe Bob flying 5", "Invalid potion type.");
		assertRefused("takepe Bob flying", "Invalid potion type.");
	}

	@Test
	void everyAliasReachesItsCommand() throws Exception {
		start();
		for (String pair : List.of("expl explode", "exp explode", "killallo killallothers", "killao killallothers", "givepe givepotioneffect",
				"burn ignite", "explodeallo explodeallothers", "explodeao explodeallothers", "killp killplayer", "igniteallo igniteallothers",
				"igniteao igniteallothers", "burnallothers igniteallothers", "burnallo igniteallothers", "burnao igniteallothers",
				"ext extinguish", "lightning smite", "extall extinguishall", "takepe takepotioneffect")) {
			String[] names = pair.split(" ");
			// Both get the same four extra arguments, so equal answers, whatever they say, show
			// that the alias reaches the same command. This holds because the usage echo uses the
			// command's name, not the typed label.
			assertEquals(type(server.console, names[1] + " 1 2 3 4"), type(server.console, names[0] + " 1 2 3 4"), pair);
		}
	}
}
