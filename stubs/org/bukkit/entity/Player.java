// Stand-in for the Bukkit API: only what uCalc calls. Not part of the jar.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender{
}
