/*
 * Holds menu, page body and inner page style names as private static strings, each its field name
 * hyphenated in lowercase.
 */
package com.galteno.gameserver.admin.ui.theme;

public class GameCenterTheme {
	//Menus
	private static String menu = "menu";
	private static String pageMenu = "page-menu";
	private static String pageMenuItem = "page-menu-item";
	
	//Default view
	private static String pageBody = "page-body";
	private static String boxeContent = "boxe-content";
	
	//Inner view
	private static String innerPageMenu = "inner-page-menu";
	private static String innerPageBody = "inner-page-body";
	private static String innerPageMenuLight = "inner-page-menu-light";
	
	
	/**
	 * Same names and values as in DSTheme, but separate fields.
	 */
	private static String subTitle = "sub-title";
	private static String subTitleUnderline = "sub-title-underline";
	
}
