package com.galteno.server.nebula.provider.authentication;

import com.galteno.server.nebula.provider.session.ThirdPartyContext;

public interface NebulaAuthenticationProvider {
	
	boolean checkPassword(String login, String password);
	
	/**
	 * Asynchronous Authentication, 
	 * Based on the third party source, we query the third party api 
	 * to extract infos 
	 * calls onAuthenticated(null, null) on failure 
	 * 
	 * @param context
	 * @param callback
	 */
	void authenticate(ThirdPartyContext context,ThirdPartyAuthicationCallback callback);

}
