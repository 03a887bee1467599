/*
 * Verifies players in one of two ways: by comparing a stored password, or by calling a social
 * network's profile endpoint with the client's access token and building a new NPlayer and
 * NPlayerProfile from the JSON reply. The third-party path reports through the callback on the
 * calling thread, passing (null, null) whenever any step throws. A source other than the two
 * handled ones returns without calling the callback. Endpoint addresses are fields with setters,
 * and playerProvider must be set before checkPassword is used.
 */
package com.galteno.server.nebula.provider.authentication;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.ThirdPartyContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultNebulaAuthenticationProvider implements NebulaAuthenticationProvider {

	private Logger logger = LoggerFactory.getLogger(DefaultNebulaAuthenticationProvider.class);
	
	private NebulaPlayerProvider playerProvider;

	/** The "me" address of each sign-in API; the access token is added as a query parameter. */
	private String facebookUrl = "https://graph.facebook.com/me";

	private String googlePlusUrl = "https://www.googleapis.com/plus/v1/people/me";

	/**
	 * Returns true only when the player exists and its stored password equals the given one, which
	 * must be non-null. On success the password is set to null on the object that findPlayer
	 * returned.
	 */
	@Override
	public final boolean checkPassword(String playerId, String password) {
		NPlayer player = playerProvider.findPlayer(playerId);
		if (player != null && password.equals(player.getPassword())) {
			player.setPassword(null);
			return true;
		}
		return false;
	}

	@Override
	public final void authenticate(ThirdPartyContext context,ThirdPartyAuthicationCallback callback) {
		
		ThirdPartySource source = context.getThirdPartySource();
		String accessToken = context.getAccessToken();
		
		if(source == ThirdPartySource.FACEBOOK){
		
			try {
				// The token is appended unencoded after "?access_token=", so the configured
				// address is expected to carry no query string of its own.
				URL url = new URL(facebookUrl + "?access_token=" + accessToken);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("GET");
		
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String inputLine;
				StringBuilder response = new StringBuilder();
		
				// Closing in finally releases the connection's stream even when reading fails
				// partway.
				try {
					while ((inputLine = in.readLine()) != null) {
						response.append(inputLine + "\n");
					}
				} finally {
					in.close();
				}
		
				// All four keys, including "locale" and "email", are required. A missing one makes
				// getString throw, which lands in the catch and reports (null, null).
				JSONObject root = new JSONObject(response.toString());
				String id = root.getString("id");
				String name = root.getString("name");
				String locale = root.getString("locale");
				String mail = root.getString("email");
		
				NPlayer player = new NPlayer();
				player.setLoginSource(ThirdPartySource.FACEBOOK);
				player.setThirdPartyId(id);
				player.setLogin(name);
				player.setName(name);
				player.setAccessToken(accessToken);
				// Creation time is epoch milliseconds held as a Double.
				player.setCreationDate(new Double(System.currentTimeMillis()));
				player.setActive(true);
				player.setAnonymous(false);
				player.setLang(locale);
		
				NPlayerProfile profile = new NPlayerProfile();
				profile.setEmail(mail);
				
				// The context receives the network id before the callback runs, so the callback
				// can read it from the context.
				context.setThirdPartyId(id);
				callback.onAuthenticated(player, profile);
	
			} catch (Exception e) {
				logger.error("Error while processing facebook auth", e);
				callback.onAuthenticated(null, null);
			}
			
		}else if(source == ThirdPartySource.GOOGLEPLUS){
			try {
				URL url = new URL(googlePlusUrl + "?access_token="+accessToken);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("GET");
				
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String inputLine;
				StringBuilder response = new StringBuilder();
				
				try {
					while ((inputLine = in.readLine()) != null) {
						response.append(inputLine + "\n");
					}
				} finally {
					in.close();
				}
				
				JSONObject root = new JSONObject(response.toString());
			    String id = root.getString("id");
			    String name = root.getString("displayName");
			    // This reply uses "displayName" and "language" where the Facebook reply uses
			    // "name" and "locale", and no email key is read from it.
			    String locale = root.getString("language");
			    
				NPlayer player = new NPlayer();
				player.setLoginSource(ThirdPartySource.GOOGLEPLUS);
				player.setThirdPartyId(id);
				player.setLogin(name);
				player.setName(name);
				player.setAccessToken(accessToken);
				player.setCreationDate(new Double(System.currentTimeMillis()));
				player.setActive(true);
				player.setAnonymous(false);
				player.setLang(locale);
		
				NPlayerProfile profile = new NPlayerProfile();
				profile.setEmail(id);
				
				context.setThirdPartyId(id);
				callback.onAuthenticated(player, profile);
			
			} catch (Exception e) {
				callback.onAuthenticated(null, null);
				logger.error("Error while processing googleplus auth", e);
			}
		}
	}
	

	public NebulaPlayerProvider getPlayerProvider() {
		return playerProvider;
	}

	public void setPlayerProvider(NebulaPlayerProvider playerProvider) {
		this.playerProvider = playerProvider;
	}

	public void setFacebookUrl(String facebookUrl) {
		this.facebookUrl = facebookUrl;
	}

	public void setGooglePlusUrl(String googlePlusUrl) {
		this.googlePlusUrl = googlePlusUrl;
	}

}
