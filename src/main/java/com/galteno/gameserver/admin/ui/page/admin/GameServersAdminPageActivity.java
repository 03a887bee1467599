/*
 * Admin page that hosts the game server administration activity. It creates that activity the
 * first time the page is shown, starts it in the page body on every show, and stops it when the
 * page is left.
 */
package com.galteno.gameserver.admin.ui.page.admin;

import app.page.nav.NamedPageActivity;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.GSAdminActivity;
import com.oblaro.core.place.Place;

/**
 * 
 * Game servers page
 *
 */
public class GameServersAdminPageActivity extends NamedPageActivity {

	
	private GSAdminActivity gameServerActivity;

	public GameServersAdminPageActivity() {
		super("Admin", "admin");
	}

	protected void onInitialization() {

	}

	@Override
	protected void onFirstShowPage() {
		gameServerActivity = new GSAdminActivity();
	}

	@Override
	protected void onShowPage(Place place) {
		gameServerActivity.start(pageView.getBody(), Place.NOWHERE);
	}
	
	@Override
	protected void onLeavingPage() {
		gameServerActivity.stop();
	}
	
}
