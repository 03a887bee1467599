/*
 * Prints two fixed values, a votes count and a calculator figure, to standard output.
 */
package com.galteno.gameserver.tools;

public class ApplicationRankingCalculator {
	
	private static void printVersionInfo() {
		System.out.println("Votes count " + 100);
		System.out.println("ApplicationRankingCalculator = " + 3.95F);
	}
}
