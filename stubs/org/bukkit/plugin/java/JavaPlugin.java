// Stand-in for the Bukkit API: only what uCalc calls. Not part of the jar.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin{
	final Map<String, Command> commands = new HashMap<String, Command>();

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public Command getCommand(String name){
		return commands.get(name);
	}
}
