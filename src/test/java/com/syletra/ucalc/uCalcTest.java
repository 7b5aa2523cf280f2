package com.syletra.ucalc;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class uCalcTest{
	List<String> ucalc(String line) throws Exception{
		List<String> messages = new ArrayList<String>();
		// Splitting on single spaces turns each number and operator into its own argument, so the
		// input must be space separated.
		StandInServer.load().getCommand("ucalc").execute(StandInServer.player(messages::add), "ucalc", line.split(" "));
		return messages;
	}

	void assertAnswer(String line, String answer) throws Exception{
		assertEquals(Arrays.asList(line + " = §a" + answer), ucalc(line));
	}

	@Test
	public void calculatesWithEachOperator() throws Exception{
		assertAnswer("3 + 4", "7");
		assertAnswer("9 - 12", "-3");
		assertAnswer("3 * 4", "12");
		assertAnswer("7 / 2", "3.5");
		assertAnswer("2 ^ 10", "1024");
		assertAnswer("-7 % 3", "-1");
		List<String> console = new ArrayList<String>();
		StandInServer.load().getCommand("ucalc").execute(StandInServer.console(console::add), "ucalc", "3 + 4".split(" "));
		assertEquals(Arrays.asList("3 + 4 = §a7"), console);
	}

	@Test
	public void printsAsDoubleWhenNotAnInt() throws Exception{
		assertAnswer("1 / 0", "Infinity");
		// 2^40 is 1099511627776, which is past int range, so the answer comes out in double
		// notation.
		assertAnswer("2 ^ 40", "1.099511627776E12");
	}

	@Test
	public void showsHelpOnBadInput() throws Exception{
		List<String> help = ucalc("5");
		assertEquals(7, help.size());
		assertEquals("§6---------------------uCalc---------------------", help.get(0));
		assertEquals(help, ucalc("a + 1"));
	}

	@Test
	public void refusesUnknownOperator() throws Exception{
		assertEquals(Arrays.asList("§cWrong operator, please use +, -, *, /, ^ or %"), ucalc("2 x 3"));
	}
}
