// Stand-in for the Bukkit API (not the real thing): the potion effects that JGCommands names.
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, FIRE_RESISTANCE, WEAKNESS, SLOW, SPEED, POISON, REGENERATION, CONFUSION, BLINDNESS
}
