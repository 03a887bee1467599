/*
 * Fetches a user's friend list from a social network with an access token and turns each friend
 * into an NPlayer. A friend already stored under that external id is reused; otherwise an unsaved
 * placeholder player is built. Both methods read the whole HTTP response body into a string, parse
 * it as JSON and walk its array. Any network, HTTP or JSON failure propagates to the caller as an
 * exception.
 */
package com.galteno.server.nebula.processor.helper;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.server.nebula.api.NebulaAPI;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThirdPartyHelper {
	
	private static Logger logger = LoggerFactory.getLogger(ThirdPartyHelper.class);

	/**
	 * Reads the "data" array, in which every entry must have "id" and "name" or getString throws.
	 * Returns one player per entry in response order, so an empty array yields an empty list.
	 */
	private static List<NPlayer> getFacebookFriends(String accessToken,NebulaAPI api) throws Exception {

		List<NPlayer> users = new ArrayList<NPlayer>();

		URL url = new URL("https://graph.facebook.com/me/friends/?access_token="+accessToken);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");

		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String inputLine;
		StringBuilder response = new StringBuilder();

		while ((inputLine = in.readLine()) != null) {
			response.append(inputLine + "\n");
		}

		JSONObject root = new JSONObject(response.toString());
		JSONArray jsonArray = root.getJSONArray("data");

		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject friend = jsonArray.getJSONObject(i);

			String id = friend.getString("id");
			String name = friend.getString("name");
			
			NPlayer player = api.getNebulaPlayerProvider().getPlayerByExternalId(id);
			// With no stored match, the placeholder uses the network id as both its own id and its
			// third-party id, takes the network's display name and gets an empty login.
			if(player==null){
				player = new NPlayer();				
				player.setLoginSource(ThirdPartySource.FACEBOOK);				
				player.setId(id);
				player.setThirdPartyId(id);
				player.setName(name);
				player.setLogin("");
			}			
			
			users.add(player);

		}

		return users;

	}
	
	private static List<NPlayer> getGooglePlusFriends(String accessToken,NebulaAPI api) throws Exception {

		List<NPlayer> users = new ArrayList<NPlayer>();

		URL url = new URL("https://www.googleapis.com/plus/v1/people/me/people/visible?access_token="+accessToken);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");

		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String inputLine;
		StringBuilder response = new StringBuilder();

		while ((inputLine = in.readLine()) != null) {
			response.append(inputLine + "\n");
		}

		JSONObject root = new JSONObject(response.toString());
		JSONArray jsonArray = root.getJSONArray("items");

		for (int i = 0; i < jsonArray.length(); i++) {
			
			JSONObject friend = jsonArray.getJSONObject(i);
			// Every entry must carry "objectType", but only those equal to "person" are kept, so
			// the result can be shorter than the "items" array.
			String objectType = friend.getString("objectType");
			
			if("person".equals(objectType)){
				String id = friend.getString("id");
				String name = friend.getString("displayName");
				
				NPlayer player = api.getNebulaPlayerProvider().getPlayerByExternalId(id);
				if(player==null){
					player = new NPlayer();				
					player.setLoginSource(ThirdPartySource.GOOGLEPLUS);				
					player.setId(id);
					player.setThirdPartyId(id);
					player.setName(name);
					player.setLogin("");
				}			
				
				users.add(player);
			}
		}

		return users;

	}

}
