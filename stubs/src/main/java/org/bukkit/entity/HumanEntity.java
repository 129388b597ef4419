// Stand-in for the Bukkit API (not the real thing): the human side of a player.
package org.bukkit.entity;

import org.bukkit.Location;

public interface HumanEntity {
	Location getLocation();

	void openWorkbench(Location location, boolean force);
}
