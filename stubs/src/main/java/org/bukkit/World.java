// Stand-in for the Bukkit API (not the real thing): the stand-in server's one flat world, solid below
// y=64. Explosions and lightning are reported as lines on the server's output.
package org.bukkit;

public class World {
	private final Server server;

	World(Server server) {
		this.server = server;
	}

	public void createExplosion(Location location, float power) {
		server.report("explosion at " + location.getX() + " " + location.getY() + " " + location.getZ() + " power " + power);
	}

	public void strikeLightning(Location location) {
		server.report("lightning at " + location.getX() + " " + location.getY() + " " + location.getZ());
	}
}
