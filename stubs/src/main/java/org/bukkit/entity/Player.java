// Stand-in for the Bukkit API (not the real thing): a joined player of the stand-in server. It keeps
// its potion effects; every message and change is reported as a line on the server's output.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements HumanEntity, CommandSender {
	private final Server server;
	private final World world;
	private final String name;
	private final boolean op;
	private final Location location;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public Player(Server server, World world, String name, boolean op, Location location) {
		this.server = server;
		this.world = world;
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return world;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public void sendMessage(String message) {
		server.report("[to " + name + "] " + message);
	}

	public void setHealth(double health) {
		server.report(name + " health " + health);
	}

	public void setFireTicks(int ticks) {
		server.report(name + " fire ticks " + ticks);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		server.report(name + " gains " + effect.getType() + " for " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			server.report(name + " loses " + type);
		}
	}

	@Override
	public void openWorkbench(Location location, boolean force) {
		server.report(name + " opens a workbench");
	}

	/**
	 * Walks from the eyes (1.62 above the feet), looking 30 degrees down along +z, through air to the
	 * first solid block (the world is solid below y=64), or to the last block within the distance.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location reached = null;
		for (int step = 0; step <= maxDistance * 20; step++) {
			double along = step / 20.0;
			reached = new Location(Math.floor(location.getX()), Math.floor(location.getY() + 1.62 - along * Math.sin(Math.PI / 6)),
					Math.floor(location.getZ() + along * Math.cos(Math.PI / 6)));
			if (reached.getY() < 64) {
				break;
			}
		}
		return new Block(reached);
	}
}
