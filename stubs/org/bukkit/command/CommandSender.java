// Stand-in for the Bukkit API: only what uCalc calls. Not part of the jar.
package org.bukkit.command;

public interface CommandSender{
	void sendMessage(String message);
	boolean hasPermission(String name);
	boolean isOp();
}
