// Stand-in for the Bukkit API: a command that runs its executor. Not part of the jar.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command{
	private JavaPlugin executor;

	public void setExecutor(JavaPlugin executor){
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args){
		return executor.onCommand(sender, this, label, args);
	}
}
