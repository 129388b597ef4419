/*
 * Gives server administrators commands to explode, kill, ignite, extinguish and strike players
 * with lightning, to add or remove potion effects on them, and to open a crafting grid anywhere.
 * onEnable logs whether operator protection is on and writes the default configuration to disk,
 * and onDisable only logs. onCommand matches the command name against a run of independent if
 * blocks. Each block checks the argument count, its own enable flag in the configuration, the
 * named online player and, for the harmful commands, ProtectOp before it acts. The configuration
 * is the only shared state: ProtectOp, CustomBlast, ExplosionPower, NumberOfBolts and one enable
 * flag per command are read from it on every call rather than cached.
 */
package com.valrevio.jamg7002010.JGCommands;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin main class with no fields, so every command depends only on its arguments, the online
 * players and the configuration values read during that call.
 */
public class JGCommands extends JavaPlugin {
	
	@Override
	public void onEnable(){
		/*
		 * This will place the config.yml into the /plugins/JGCommands directory.
		 * Any setting specified in the config.yml will be used by the plugin.
		 */
		getLogger().info("JGCommands v2.1 enabled successfully.");
		
		// The two ProtectOp checks are exact opposites, so exactly one status line is logged,
		// whichever way the setting is.
		if (getConfig().getBoolean("ProtectOp")) {
			getLogger().info("Operator protection enabled. You can disable this in the configuration.");
		}
		if (!getConfig().getBoolean("ProtectOp")) {
			getLogger().info("Operator protection disabled. You can enable this in the configuration.");
		}
	    // copyDefaults(true) adds the plugin's default values to the loaded configuration, and
	    // saveConfig writes the result to the config file, so keys missing from the file are
	    // filled in on disk.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
		
	}
	
	@Override
	public void onDisable(){
		// Nothing is held between commands, so disabling only needs to log.
		getLogger().info("JGCommands v2.1 disabled successfully.");
		
	}
	  
	/**
	 * Each block handles one command and its aliases. Most errors return false, so the server adds
	 * the command's usage; a command that succeeds returns true.
	 */
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
		
		
		// With CustomBlast off, explode takes exactly one player name; with it on, it also accepts
		// an optional integer pressure. The two CustomBlast checks below are opposites, so only
		// one path runs.
		if (cmd.getName().equalsIgnoreCase("explode") || cmd.getName().equalsIgnoreCase("expl")){
			if (getConfig().getBoolean("CustomBlast")==false){
				// Fixed-power path: any count other than one argument is rejected with its own
				// message and then with the server's usage text.
				if (args.length > 1) {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /explode <player>");
					sender.sendMessage(ChatColor.RED + "  - /exp <player>");
					return false;
				}
				if (args.length < 1){
					sender.sendMessage(ChatColor.RED + "Not enough arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /explode <player>");
					sender.sendMessage(ChatColor.RED + "  - /exp <player>");
					return false;
				}
				// getPlayer returns null when no online player matches the name, so the null check
				// must come before the target is used.
				Player target = sender.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
					return false;
				}
				// The operator check comes before the enable check, so an operator target is
				// refused with the operator message even when the command is turned off.
				if ((getConfig().getBoolean("ProtectOp")) && target.isOp()){
					sender.sendMessage(ChatColor.RED + "You can't explode an operator!");
					return false;
				}
				if (getConfig().getBoolean("Explode")==false){
					sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
					return false;
				}
					sender.sendMessage(ChatColor.GREEN + "You have blown up " + args[0] + ".");
					World world = target.getWorld();
					// The configured integer power becomes a float through a string with an F
					// suffix, which Float's parser accepts: ExplosionPower 4 gives "4F" and then
					// 4.0.
					world.createExplosion(target.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
			}
			if (getConfig().getBoolean("CustomBlast")==true){
				// Custom-pressure path: one or two arguments are valid, and the second, when
				// given, is the blast pressure.
				if (args.length > 2) {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /explode <player> <(Optional) pressure>");
					sender.sendMessage(ChatColor.RED + "  - /exp <player> <(Optional)> pressure");
					return false;
				}
				if (args.length < 1){
					sender.sendMessage(ChatColor.RED + "Not enough arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /explode <player> <(Optional) pressure>");
					sender.sendMessage(ChatColor.RED + "  - /exp <player> <(Optional) pressure>");
					return false;
				}
				Player target = sender.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
					return false;
				}
				if ((getConfig().getBoolean("ProtectOp")) && target.isOp()){
					sender.sendMessage(ChatColor.RED + "You can't explode an operator!");
					return false;
				}
				if (getConfig().getBoolean("Explode")==false){
					sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
					return false;
				}
					sender.sendMessage(ChatColor.GREEN + "You have blown up " + target.getName() + ".");
						if (args.length > 1) {
							try {
							    // This parse only validates the pressure and discards the result;
							    // the value is parsed again when the explosion is created.
							    Integer.parseInt(args[1]);
							} catch (NumberFormatException e) {
								sender.sendMessage(ChatColor.RED + "Improper format!");
								sender.sendMessage(ChatColor.RED + "Blast pressure must be an integer!");
								sender.sendMessage(ChatColor.RED + "Usage:");
								sender.sendMessage(ChatColor.RED + "  - /explode <player> <(Optional) pressure>");
								sender.sendMessage(ChatColor.RED + "  - /exp <player> <(Optional) pressure>");
							    return false;
							}
							World world = target.getWorld();
							// The pressure argument replaces the configured power, for example
							// "/explode Steve 6" gives "6F" and so an explosion of power 6.0.
							world.createExplosion(target.getLocation(), new Float(Integer.parseInt(args[1]) + "F"));
						}
						// Only one or two arguments reach this point, so exactly one of the two
						// explosion branches runs.
						if (args.length < 2){
							World world = target.getWorld();
							world.createExplosion(target.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
						}
			}
		}
		
		// Kills every online player except the sender and takes no arguments.
		if (cmd.getName().equalsIgnoreCase("killallothers") || cmd.getName().equalsIgnoreCase("killallo") || cmd.getName().equalsIgnoreCase("killao")){
				if (args.length > 0) {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /killallothers");
					sender.sendMessage(ChatColor.RED + "  - /killallo");
					sender.sendMessage(ChatColor.RED + "  - /killao");
					return false;
				}
				if (getConfig().getBoolean("KillAllOthers")==false){
					sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
					return false;
				}
				// The two ifs are opposites on ProtectOp. With it on, only non-operators other
				// than the sender die; with it off, everyone but the sender does. The reference
				// comparison only matches when the sender is that player, so a console sender
				// leaves nobody out.
				for (Player player : getServer().getOnlinePlayers()){
					if((getConfig().getBoolean("ProtectOp")) && player.isOp()==false && player != sender){
						player.setHealth(0);
					}
					if((getConfig().getBoolean("ProtectOp")==false) && player != sender) {
						player.setHealth(0);	
					}
				}
				sender.sendMessage(ChatColor.GREEN + "You killed all other players!");
		}
		
		// Opens a crafting grid for the sending player; any arguments are ignored.
		if (cmd.getName().equalsIgnoreCase("craft")){
				if (getConfig().getBoolean("Craft")==false){
						sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
						return false;
				}
				// Passing true forces the workbench view open even though no crafting table stands
				// at the player's location. A non-player gets an error but the block does not
				// return, so the method ends with true and no usage text is added.
				if (sender instanceof Player) {
						((Player) sender).openWorkbench(((HumanEntity) sender).getLocation(), true);
				} else {
						sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
				}	
		}
			
		// Needs exactly three arguments: player name, effect name and duration in ticks.
		if (cmd.getName().equalsIgnoreCase("givepotioneffect") || cmd.getName().equalsIgnoreCase("givepe")){
				if (args.length > 3) {
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
						sender.sendMessage(ChatColor.RED + "Usage:");
						sender.sendMessage(ChatColor.RED + "  - /givepotioneffect <player> <effect> <duration>");
						sender.sendMessage(ChatColor.RED + "  - /givepe <player> <effect> <duration>");
							return false;
				}
				if (args.length < 3){
						sender.sendMessage(ChatColor.RED + "Not enough arguments!");
						sender.sendMessage(ChatColor.RED + "Usage:");
						sender.sendMessage(ChatColor.RED + "  - /givepotioneffect <player> <effect> <duration>");
						sender.sendMessage(ChatColor.RED + "  - /givepe <player> <effect> <duration>");
						return false;
				}					
				// The target lookup comes before the enable check, so an unknown name is reported
				// even when the command is turned off.
				final Player target = sender.getServer().getPlayer(args[0]);
				if (target == null) {
						sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
						return false;
				}
				if (getConfig().getBoolean("GivePotionEffects")==false){
						sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
						return false;
				}
				try {
				    // Validates the duration only; each effect branch below parses it again.
				    Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					sender.sendMessage(ChatColor.RED + "Improper format!");
					sender.sendMessage(ChatColor.RED + "Duration must be an integer!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /givepotioneffect <player> <effect> <duration>");
					sender.sendMessage(ChatColor.RED + "  - /givepe <player> <effect> <duration>");
				    return false;
				}
				// The effect name is matched case-insensitively, one name per branch. Each match
				// adds the effect at amplifier 1, which is level II because Bukkit amplifiers
				// start at zero, for the given ticks: a duration of 200 lasts about ten seconds at
				// twenty ticks per second. ProtectOp is not consulted here.
				if (args[1].equalsIgnoreCase("strength")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.INCREASE_DAMAGE,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
						// The confirmation echoes the duration text as typed rather than the
						// parsed number.
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You gave ")
								.append(target.getName())
								.append(" increased strength for ")
								.append(args[2])
								.append(" ticks!")
								.toString());
							
							return true;
				} else {
				// The name must be written as one word, so "fireresistance" matches but "fire
				// resistance" arrives as extra arguments and fails the count check.
				if (args[1].equalsIgnoreCase("fireresistance")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.FIRE_RESISTANCE,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You gave ")
									.append(target.getName())
									.append(" increased fire resistance for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;
				} else {
				if (args[1].equalsIgnoreCase("weakness")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.WEAKNESS,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You gave ")
									.append(target.getName())
									.append(" decreased strength for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;
				} else {
				// Player-facing names differ from the library constants: slowness maps to SLOW
				// and, in the next branch, swiftness maps to SPEED.
				if (args[1].equalsIgnoreCase("slowness")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.SLOW,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You gave ")
									.append(target.getName())
									.append(" decreased speed for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;
				} else {
				if (args[1].equalsIgnoreCase("swiftness")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.SPEED,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You gave ")
									.append(target.getName())
									.append(" increased speed for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;
				} else {
				if (args[1].equalsIgnoreCase("poison")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.POISON,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You poisoned ")
									.append(target.getName())
									.append(" for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;		
				} else {
				if (args[1].equalsIgnoreCase("regeneration")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.REGENERATION,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You gave ")
									.append(target.getName())
									.append(" the power of health regeneration for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;					
					
				} else {
				if (args[1].equalsIgnoreCase("confusion")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.CONFUSION,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You confused ")
									.append(target.getName())
									.append(" for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;						
				} else {
				if (args[1].equalsIgnoreCase("blindness")) {
					target.addPotionEffect(new PotionEffect (PotionEffectType.BLINDNESS,
							(Integer.parseInt(args[2])) 
							, 1)); 
							 
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You blinded ")
									.append(target.getName())
									.append(" for ")
									.append(args[2])
									.append(" ticks!")
									.toString());
											
							return true;
					
				} else {
					// An unmatched name lists the accepted names but does not return, so the
					// method ends with true and no usage text is added.
					sender.sendMessage(ChatColor.RED + "Invalid potion type.");
					sender.sendMessage(ChatColor.RED + "Potion types:");
					sender.sendMessage(ChatColor.RED + "FireResistance, Strength, Slowness, Swiftness, Weakness, Poison, Regeneration, Confusion, Blindness");
				}}}}}}}}}	
				
		}
				
		// Needs exactly two arguments: player name and fire duration in ticks.
		if (cmd.getName().equalsIgnoreCase("ignite") || cmd.getName().equalsIgnoreCase("burn")){
					if (args.length > 2) {
							sender.sendMessage(ChatColor.RED + "Too many arguments!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /ignite <player> <duration>");
							sender.sendMessage(ChatColor.RED + "  - /burn <player> <duration>");
								return false;
					}
					if (args.length < 2){
							sender.sendMessage(ChatColor.RED + "Not enough arguments!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /ignite <player> <duration>");
							sender.sendMessage(ChatColor.RED + "  - /burn <player> <duration>");
							return false;
					}
					
					final Player target = sender.getServer().getPlayer(args[0]);
					if (target == null) {
							sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
							return false;
					}
					
					
					
					// Checked after the target lookup, so a missing player is reported before the
					// disabled-command message.
					if (getConfig().getBoolean("Ignite")==false){
							sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
							return false;
					}
					
					try {
						    // Validates the duration only; it is parsed again when the fire is
						    // set.
						    Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Improper format!");
						sender.sendMessage(ChatColor.RED + "Duration must be an integer!");
						sender.sendMessage(ChatColor.RED + "Usage:");
						sender.sendMessage(ChatColor.RED + "  - /ignite <player> <duration>");
						sender.sendMessage(ChatColor.RED + "  - /burn <player> <duration>");
					    return false;
					}
					// Unlike explode, the operator check here runs after the duration is
					// validated, so a bad duration on an operator reports the format error.
					if ((getConfig().getBoolean("ProtectOp")) && target.isOp()){
						sender.sendMessage(ChatColor.RED + "You can't ignite an operator!");
						return false;
					}
						// Sets how long the target burns, for example 100 ticks is about five
						// seconds.
						target.setFireTicks(Integer.parseInt(args[1]));
					sender.sendMessage(ChatColor.GREEN + "You set " + target.getName() + " ablaze for " + args[1] + " ticks!");
		}
		
   // Blows up every other online player, with an optional pressure only when CustomBlast is on.
   // One argument is the hard maximum, checked before the mode is known.
   if (cmd.getName().equalsIgnoreCase("explodeallothers") || cmd.getName().equalsIgnoreCase("explodeallo") || cmd.getName().equalsIgnoreCase("explodeao")){
					if (args.length > 1) {
							sender.sendMessage(ChatColor.RED + "Too many arguments!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /explodeallothers");
							sender.sendMessage(ChatColor.RED + "  - /explodeallo");
							sender.sendMessage(ChatColor.RED + "  - /explodeao");
								return false;
					}
					
					if (getConfig().getBoolean("ExplodeAllOthers")==false){
							sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
							return false;
					}
					// Fixed-power mode accepts no arguments at all, tightening the earlier limit
					// of one.
					if (getConfig().getBoolean("CustomBlast")==false){
						if (args.length > 0) {
								sender.sendMessage(ChatColor.RED + "Too many arguments!");
								sender.sendMessage(ChatColor.RED + "Usage:");
								sender.sendMessage(ChatColor.RED + "  - /explodeallothers");
								sender.sendMessage(ChatColor.RED + "  - /explodeallo");
								sender.sendMessage(ChatColor.RED + "  - /explodeao");
									return false;
						}
						// The same opposite pair of ProtectOp checks as in killallothers picks
						// which players explode; each blast uses the configured ExplosionPower at
						// that player's location.
						for (Player player : getServer().getOnlinePlayers()) {
							if (getConfig().getBoolean("ProtectOp") && player.isOp()==false && player != sender) {
								World world = player.getWorld();
								world.createExplosion(player.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
							}
							if (getConfig().getBoolean("ProtectOp")==false && player != sender) {
								World world = player.getWorld();
								world.createExplosion(player.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
							}
						}
					}
					
					// Custom mode runs the pressure check inside the loop, once per eligible
					// player.
					if (getConfig().getBoolean("CustomBlast")==true){
						for (Player player : getServer().getOnlinePlayers()) {
							if (getConfig().getBoolean("ProtectOp") && player.isOp()==false && player != sender) {
								// Each eligible player's pressure is validated before that
								// player's explosion, so when the text is malformed the first
								// eligible player triggers the error and nobody has been blown up
								// yet.
								if (args.length > 0) {
									try {
									    Integer.parseInt(args[0]);
									} catch (NumberFormatException e) {
										sender.sendMessage(ChatColor.RED + "Improper format!");
										sender.sendMessage(ChatColor.RED + "Blast pressure must be an integer!");
										sender.sendMessage(ChatColor.RED + "Usage:");
										sender.sendMessage(ChatColor.RED + "  - /explodeallothers <(Optional) pressure>");
										sender.sendMessage(ChatColor.RED + "  - /explodeallo <(Optional) pressure>");
										sender.sendMessage(ChatColor.RED + "  - /explodeao <(Optional) pressure>");
									    return false;
									}
									World world = player.getWorld();
									// For example "/explodeao 8" gives each eligible player an
									// explosion of power 8.0.
									world.createExplosion(player.getLocation(), new Float(Integer.parseInt(args[0]) + "F"));
								}
								// With no pressure argument the configured ExplosionPower is used,
								// as in fixed-power mode.
								if (args.length < 1){
									World world = player.getWorld();
									world.createExplosion(player.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
								}
							}
							if (getConfig().getBoolean("ProtectOp")==false && player != sender) {
								if (args.length > 0) {
									try {
									    Integer.parseInt(args[0]);
									} catch (NumberFormatException e) {
										sender.sendMessage(ChatColor.RED + "Improper format!");
										sender.sendMessage(ChatColor.RED + "Blast pressure must be an integer!");
										sender.sendMessage(ChatColor.RED + "Usage:");
										sender.sendMessage(ChatColor.RED + "  - /explodeallothers <(Optional) pressure>");
										sender.sendMessage(ChatColor.RED + "  - /explodeallo <(Optional) pressure>");
										sender.sendMessage(ChatColor.RED + "  - /explodeao <(Optional) pressure>");
									    return false;
									}
									World world = player.getWorld();
									world.createExplosion(player.getLocation(), new Float(Integer.parseInt(args[0]) + "F"));
								}
								if (args.length < 1){
									World world = player.getWorld();
									world.createExplosion(player.getLocation(), new Float(getConfig().getInt("ExplosionPower")+"F"));
								}
							}
						}
					}

					// Also rejects a malformed pressure when no other player was there to explode
					if ((getConfig().getBoolean("CustomBlast")==true) && args.length > 0){
						try {
						    Integer.parseInt(args[0]);
						} catch (NumberFormatException e) {
							sender.sendMessage(ChatColor.RED + "Improper format!");
							sender.sendMessage(ChatColor.RED + "Blast pressure must be an integer!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /explodeallothers <(Optional) pressure>");
							sender.sendMessage(ChatColor.RED + "  - /explodeallo <(Optional) pressure>");
							sender.sendMessage(ChatColor.RED + "  - /explodeao <(Optional) pressure>");
						    return false;
						}
					}
					
					// Sent whenever the loop finishes, even if no player was eligible.
					sender.sendMessage(ChatColor.GREEN + "You have blown up all other players!");
			
   }
				
	// Kills one named player; takes exactly one argument.
	if (cmd.getName().equalsIgnoreCase("killplayer") || cmd.getName().equalsIgnoreCase("killp")){
			if (args.length > 1) {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /killplayer <player>");
					sender.sendMessage(ChatColor.RED + "  - /killp <player>");
						return false;
			}
			if (args.length < 1) {
					sender.sendMessage(ChatColor.RED + "Not enough arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /killplayer <player>");
					sender.sendMessage(ChatColor.RED + "  - /kilp <player>");
						return false;
			}
			// Here the enable check comes before the player lookup, the reverse of explode and
			// ignite, so a disabled command never reports a missing player.
			if (getConfig().getBoolean("KillPlayer")==false){
					sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
					return false;
			}
			Player target = sender.getServer().getPlayer(args[0]);
			if (target == null) {
					sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
					return false;
			}	
					
			// With ProtectOp on, an operator target is refused before any health change.
			if ((getConfig().getBoolean("ProtectOp")) && target.isOp()){
					sender.sendMessage(ChatColor.RED + "You can't kill an operator!");
					return false;
			}
					sender.sendMessage(ChatColor.GREEN + "You killed " + target.getName() + ".");
					// Setting health to zero kills the player; the confirmation is sent just
					// before.
					target.setHealth(0);
	}
					
   // Sets every other online player on fire for the given ticks; six names reach this block and
   // all share one usage text.
   if (cmd.getName().equalsIgnoreCase("igniteallothers") || cmd.getName().equalsIgnoreCase("igniteallo") || cmd.getName().equalsIgnoreCase("igniteao") || cmd.getName().equalsIgnoreCase("burnallothers")|| cmd.getName().equalsIgnoreCase("burnallo") || cmd.getName().equalsIgnoreCase("burnao")){
	   if (args.length > 1) {
		   sender.sendMessage(ChatColor.RED + "Too many arguments!");
		   sender.sendMessage(ChatColor.RED + "Usage:");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteao <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnao <duration>");
		   return false;
	   }
		if (args.length < 1){
		   sender.sendMessage(ChatColor.RED + "Not enough arguments!");
		   sender.sendMessage(ChatColor.RED + "Usage:");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteao <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnao <duration>");
		   return false;
			}
		// Enable check precedes the duration parse, so a disabled command never reports a format
		// error.
		if (getConfig().getBoolean("IgniteAllOthers")==false){
		   sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
		   return false;
		}
		try {
		    Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
		   sender.sendMessage(ChatColor.RED + "Improper format!");
		   sender.sendMessage(ChatColor.RED + "Duration must be an integer!");
		   sender.sendMessage(ChatColor.RED + "Usage:");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /igniteao <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallothers <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnallo <duration>");
		   sender.sendMessage(ChatColor.RED + "  - /burnao <duration>");
		   return false;
		}
		// The same opposite pair of ProtectOp checks chooses who burns; the sender is skipped only
		// when it is one of the players. The duration is parsed once per burning player.
		for (Player player : getServer().getOnlinePlayers()) {
			if ((getConfig().getBoolean("ProtectOp")) && player.isOp()==false && player != sender){	
				player.setFireTicks(Integer.parseInt(args[0]));			
			}
			if ((getConfig().getBoolean("ProtectOp")==false) && player != sender) {
				player.setFireTicks(Integer.parseInt(args[0]));	
			}	
		}
			
			sender.sendMessage(ChatColor.GREEN + "You set all other players ablaze for " + args[0] + " ticks!");

		}

							
	// Puts out fire on a named player, or on the sender when no name is given.
	if (cmd.getName().equalsIgnoreCase("extinguish") || cmd.getName().equalsIgnoreCase("ext")){
			if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Too many arguments!");
				sender.sendMessage(ChatColor.RED + "Usage:");
				sender.sendMessage(ChatColor.RED + "  - /extinguish <player>");
				sender.sendMessage(ChatColor.RED + "  - /ext <player>");
					return false;
			}	
			if(getConfig().getBoolean("Extinguish")==false){
				sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
				return false;
			}				
			// Zero or one argument reaches here; more were rejected above.
			if(args.length == 1){
				Player target = sender.getServer().getPlayer(args[0]);
				if (target == null) {
						sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
						return false;
				}
					sender.sendMessage(ChatColor.GREEN + "You extinguished " + target.getName() + ".");
					// Zero fire ticks ends burning at once; no operator check applies, as it only
					// helps the target.
					target.setFireTicks(0);
			} else if(args.length == 0){
					// Only a player can extinguish itself; any other sender gets an error and the
					// method ends with true.
					if(sender instanceof Player){
						sender.sendMessage(ChatColor.GREEN + "You extinguished yourself.");
						Player onfire = (Player) sender;
						onfire.setFireTicks(0);
					} else{
						sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
					}
			}
			
	}

	// Strikes lightning NumberOfBolts times, at the sender's aimed block or at a named player. The
	// enable check runs first.
	if (cmd.getName().equalsIgnoreCase("smite") || cmd.getName().equalsIgnoreCase("lightning")){
		if (getConfig().getBoolean("Smite")==false){
			sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
			return false;
	    }
		// Sends usage lines but does not return; with two or more arguments neither branch below
		// matches, so the method ends with true.
		if (args.length > 1){
			sender.sendMessage(ChatColor.RED + "Too many arguments!");
			sender.sendMessage(ChatColor.RED + "Usage:");
			sender.sendMessage(ChatColor.RED + "  - /smite <player>");
			sender.sendMessage(ChatColor.RED + "  - /smite");
			sender.sendMessage(ChatColor.RED + "  - /lightning <player>");
			sender.sendMessage(ChatColor.RED + "  - /lightning");
		}
	// The no-argument form needs a player sender because the strike point is where that player is
	// looking.
	if (args.length == 0){
		if(sender instanceof Player){
			Player player = (Player) sender;
			int number = getConfig().getInt("NumberOfBolts");
			int strikes=0; 
			// The loop counts from 0 up to but not including NumberOfBolts, so it strikes exactly
			// that many bolts: a value of 3 strikes three, and 0 strikes none.
			while(strikes<number) 
			{			 
				// The aimed block is looked up up to 200 blocks away and recomputed for each bolt,
				// so every strike lands where the player is aiming at that moment.
				player.getWorld().strikeLightning(player.getTargetBlock(null, 200).getLocation());
				strikes++; 
			}
			// Reports the aimed block's location even when NumberOfBolts is zero and nothing
			// struck.
			sender.sendMessage(ChatColor.GREEN + "Lightning struck at: " + player.getTargetBlock(null, 200).getLocation() + ".");
		
		}else{
		sender.sendMessage(ChatColor.RED + "You must be a player to do this!");
		sender.sendMessage(ChatColor.RED + " - Try using /smite <player>");
		}
	}
	// The named form strikes at the target's own location; ProtectOp is not consulted here.
	if (args.length == 1){
			Player target = sender.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
					return false;
			}
			int number = getConfig().getInt("NumberOfBolts");
			int strikes=0; 
			// As with the no-argument form, exactly NumberOfBolts strikes land at the target's
			// feet, for example 3 gives three and 0 none.
			while (strikes<number) 
			{			 
				target.getWorld().strikeLightning(target.getLocation());
				strikes++; 
			}
			sender.sendMessage(ChatColor.GREEN + "Lightning struck at: " + target.getLocation() + ".");
				
	}
	}
		
	// Puts out fire on every online player, sender and operators included; takes no arguments.
	if (cmd.getName().equalsIgnoreCase("extinguishall") || cmd.getName().equalsIgnoreCase("extall")){
			if (args.length > 0) {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
					sender.sendMessage(ChatColor.RED + "Usage:");
					sender.sendMessage(ChatColor.RED + "  - /extinguishall");
					sender.sendMessage(ChatColor.RED + "  - /extall");
						return false;
			}
			if (getConfig().getBoolean("ExtinguishAll")==false){
					sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
						return false;
			}
					// The confirmation is sent before the loop runs.
					sender.sendMessage(ChatColor.GREEN + "You extinguished all players.");
				for(Player player : getServer().getOnlinePlayers()){
					player.setFireTicks(0);
			}
	}
			
	// Needs exactly two arguments: player name and effect name.
	if (cmd.getName().equalsIgnoreCase("takepotioneffect") || cmd.getName().equalsIgnoreCase("takepe")){
					if (args.length > 2) {
							sender.sendMessage(ChatColor.RED + "Too many arguments!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /takepotioneffect <player> <effect>");
							sender.sendMessage(ChatColor.RED + "  - /takepe <player> <effect>");
								return false;
					}
					if (args.length < 2) {
							sender.sendMessage(ChatColor.RED + "Not enough arguments!");
							sender.sendMessage(ChatColor.RED + "Usage:");
							sender.sendMessage(ChatColor.RED + "  - /takepotioneffect <player> <effect>");
							sender.sendMessage(ChatColor.RED + "  - /takepe <player> <effect>");
								return false;
					}					
					final Player target = sender.getServer().getPlayer(args[0]);
					if (target == null) {
							sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online. Be sure that you have the correct name.");
								return false;
					}
					
					// As in givepotioneffect, the player lookup comes before the enable check.
					if (getConfig().getBoolean("TakePotionEffects")==false){
							sender.sendMessage(ChatColor.RED + "This command is not enabled in the configuration.");
								return false;
					}
					// Uses the same case-insensitive names and constants as givepotioneffect, but
					// removes the effect instead of adding one and takes no duration.
					if (args[1].equalsIgnoreCase("strength")) {
						target.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
									
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You stole ")
									.append(target.getName())
									.append("'s strength!")
									.toString());
											
							return true;
					} else {
					if (args[1].equalsIgnoreCase("fireresistance")) {
						target.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				
								sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
										.append("You stole ")
										.append(target.getName())
										.append("'s fire resistance!")
										.toString());
													
								return true;
					} else {
					if (args[1].equalsIgnoreCase("weakness")) {
						target.removePotionEffect(PotionEffectType.WEAKNESS);
		
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You stole ")
									.append(target.getName())
									.append("'s weakness!")
									.toString());
													
							return true;
					} else {
					if (args[1].equalsIgnoreCase("slowness")) {
						target.removePotionEffect(PotionEffectType.SLOW);
					
							sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
									.append("You stole ")
									.append(target.getName())
									.append("'s slowness!")
									.toString());
															
							return true;
					} else {
					if (args[1].equalsIgnoreCase("swiftness")) {
						target.removePotionEffect(PotionEffectType.SPEED);
							
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You stole ")
								.append(target.getName())
								.append("'s swiftness!")
								.toString());
																			
							return true;
					} else {
					if (args[1].equalsIgnoreCase("poison")) {
						// Poison removal is worded as a cure in the confirmation rather than as
						// stealing.
						target.removePotionEffect(PotionEffectType.POISON);
								
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You cured ")
								.append(target.getName())
								.append("!")
								.toString());
																					
							return true;		
					} else {
					if (args[1].equalsIgnoreCase("regeneration")) {
						target.removePotionEffect(PotionEffectType.REGENERATION);
									
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You stole ")
								.append(target.getName())
								.append("'s regeneration!")
								.toString());
																								
							return true;					
							
					} else {
					if (args[1].equalsIgnoreCase("confusion")) {
						target.removePotionEffect(PotionEffectType.CONFUSION);
										
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You stole ")
								.append(target.getName())
								.append("'s confusion!")
								.toString());
																										
							return true;						
					} else {
					if (args[1].equalsIgnoreCase("blindness")) {
						target.removePotionEffect(PotionEffectType.BLINDNESS);
											
						sender.sendMessage(new StringBuilder().append(ChatColor.GREEN)
								.append("You stole ")
								.append(target.getName())
								.append("'s blindness!")
								.toString());
												
							return true;
							
					} else {
							// An unmatched name lists the accepted names and falls through to the
							// final return true, so no usage text is added.
							sender.sendMessage(ChatColor.RED + "Invalid potion type.");
							sender.sendMessage(ChatColor.RED + "Potion types:");
							sender.sendMessage(ChatColor.RED + "FireResistance, Strength, Slowness, Swiftness, Weakness, Poison, Regeneration, Confusion, Blindness");
					}}}}}}}}}	
	}
	
	// Reached after any successful command whose block does not return, and after the errors that
	// print their own usage.
	return true;
		
	}

}
