/*
 * Receives the authenticated player and profile, or null for both when authentication fails.
 */
package com.galteno.server.nebula.provider.authentication;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;

public interface ThirdPartyAuthicationCallback {
	
	void onAuthenticated(NPlayer player, NPlayerProfile profil);		

}
