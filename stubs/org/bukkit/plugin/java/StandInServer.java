// Stand-in for the server that loads the plug-in: each line on standard input is one player's chat,
// or, without the '/', the console's.
// Not part of the jar.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer{
	public static JavaPlugin load() throws Exception{
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		return plugin;
	}

	public static Player player(final Consumer<String> chat){
		return new Player(){
			public void sendMessage(String message){
				chat.accept(message);
			}

			// Every permission check fails for this player because isOp is always false here,
			// whereas Bukkit also grants permissions through a player's defaults and attachments.
			public boolean hasPermission(String name){
				return isOp();
			}

			public boolean isOp(){
				return false;
			}
		};
	}

	public static CommandSender console(final Consumer<String> out){
		return new CommandSender(){
			public void sendMessage(String message){
				out.accept(message);
			}

			public boolean hasPermission(String name){
				return true;
			}

			public boolean isOp(){
				return true;
			}
		};
	}

	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = load();
		Player player = player(System.out::println);
		CommandSender console = console(System.out::println);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String line = in.nextLine().trim();
			String[] words = line.replaceFirst("^/", "").split(" +");
			Command command = plugin.getCommand(words[0]);
			if (command == null){
				System.out.println("Unknown command.");
			}else{
				command.execute(line.startsWith("/") ? player : console, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
