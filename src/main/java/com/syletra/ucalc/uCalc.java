/*
 * Bukkit plugin that handles the ucalc chat command as a two-operand calculator. onCommand checks
 * that the first and third arguments parse as doubles and shows a usage help text on any failure;
 * otherwise doCalc applies the operator and sends the result back, and errorMsg sends red error
 * lines.
 */
package com.syletra.ucalc;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class uCalc extends JavaPlugin{
	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onEnable(){
		// Routes the ucalc command to this class's onCommand.
		getCommand("ucalc").setExecutor(this);
		log.info("uCalc 0.6 enabled (Remade by calcmaker)");
	}
	
	@Override
	public void onDisable(){
		log.info("uCalc 0.6 disabled");
	}
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		//Check permission
		if(!sender.hasPermission("ucalc.use")){
			sender.isOp();
		}
		
		if(commandLabel.equalsIgnoreCase("ucalc")){
			try{
				try{
					// The parsed values are discarded; these calls only validate, and too few
					// arguments throw on the index, so "/ucalc 2 +" ends in the help text.
					Double.parseDouble(args[0]);
					Double.parseDouble(args[2]);
					log.info("uCalc: " + args[0] + args[1] + args[2]);
					doCalc(sender, args[0], args[1], args[2]);
				}catch (Exception ex){
					// Reached on any exception from validation or doCalc, including non-numeric
					// operands or fewer than three arguments.
					sender.sendMessage(ChatColor.GOLD + "---------------------uCalc---------------------");
					sender.sendMessage(ChatColor.GREEN + "- uCalc can help you calculate almost anything.");
					sender.sendMessage(ChatColor.GREEN + "- Simply type /ucalc <number1> <operator> <number2>");
					sender.sendMessage(ChatColor.GREEN + "- The supported operators are:");
					sender.sendMessage(ChatColor.GREEN + "- + , -, *, /, ^, and %.");
					sender.sendMessage(ChatColor.GREEN + "- Enjoy!");
					sender.sendMessage(ChatColor.GOLD + "Ver. 0.6 | Remade by calcmaker");
				}
			}catch (Exception ex){
				errorMsg("Seriously, is it that hard?", sender);
			}
			
			// Returning true marks the command as handled, so Bukkit shows no usage line of its
			// own.
			return true;
		}
		
		return false;
	}
	
	/**
	 * Operands are parsed again here; only the operator is still unchecked at this point.
	 */
	public void doCalc(CommandSender sender, String firstNum, String operator, String secondNum){
		try{
			double answer = 0;
			// Stays false only for an unknown operator, so no result line follows the error
			// message.
			boolean hasChanged = false;
			if (operator.equals("+")){
				answer = Double.parseDouble(firstNum) + Double.parseDouble(secondNum);
				hasChanged = true;
			}else if (operator.equals("-")){
				answer = Double.parseDouble(firstNum) - Double.parseDouble(secondNum);
				hasChanged = true;
			}else if (operator.equals("*")){
				answer = Double.parseDouble(firstNum) * Double.parseDouble(secondNum);
				hasChanged = true;
			}else if (operator.equals("/")){
				// Double division by zero gives Infinity or NaN rather than throwing; % by zero
				// gives NaN.
				answer = Double.parseDouble(firstNum) / Double.parseDouble(secondNum);
				hasChanged = true;
			}else if (operator.equals("^")){
				answer = Math.pow(Double.parseDouble(firstNum), Double.parseDouble(secondNum));
				hasChanged = true;
			}else if (operator.equals("%")){
				answer = Double.parseDouble(firstNum) % Double.parseDouble(secondNum);
				hasChanged = true;
			}else{
				errorMsg("Wrong operator, please use +, -, *, /, ^ or %", sender);
			}
			if (hasChanged){
				//Is the integer double the same as the double? If yes, display without the '.0' on the answer.
				if ((Math.floor(answer)) == answer && Math.abs(answer) <= Integer.MAX_VALUE){
					int ans1 = (int)answer;
					sender.sendMessage(firstNum + " " + operator + " " + secondNum + " = " + ChatColor.GREEN + ans1);
				}else{
					sender.sendMessage(firstNum + " " + operator + " " + secondNum + " = " + ChatColor.GREEN + answer);
				}
			}
		}catch (Exception ex){
			errorMsg("Internal plugin error during calculation.", sender);
			log.warning("uCalc exception. Please report this at the forums!" + ex);
		}
	}
	
	public void errorMsg(String error, CommandSender sender){
		sender.sendMessage(ChatColor.RED + error);
	}
}
