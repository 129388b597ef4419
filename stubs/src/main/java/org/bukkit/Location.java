// Stand-in for the Bukkit API (not the real thing): a place in the one world of the stand-in server.
package org.bukkit;

public class Location {
	private final double x;
	private final double y;
	private final double z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		return "Location{x=" + x + ",y=" + y + ",z=" + z + "}";
	}
}
