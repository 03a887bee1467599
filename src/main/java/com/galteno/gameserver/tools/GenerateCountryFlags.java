/*
 * Lists a local icon directory and prints, for each file, a Java statement mapping its base name
 * to a same-named drawable resource.
 */
package com.galteno.gameserver.tools;

import java.io.File;

public class GenerateCountryFlags {

	private static void printFlagEntries() {
		File path = new File("/home/devuser/Bureau/famfamfam_flag_icons/png");
		String[] fileName = path.list();
		for (int i = 0; i < fileName.length; i++) {
			// Keeps the text before the first dot, so "fr.png" yields "fr".
			String countryCode = fileName[i].split("\\.")[0];
			System.out.println("flagByCountryCode.put(\"" + countryCode + "\" , R.drawable." + countryCode+");");
		}

	}
	
}
