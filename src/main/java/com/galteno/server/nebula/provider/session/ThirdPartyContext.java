/*
 * Holds one third-party login link: its source, game id, id on that source and access token.
 * NebulaPlayerSession files these under a game id and source that the caller passes in. Those keys
 * are not checked against the context's own gameId and source fields.
 */
package com.galteno.server.nebula.provider.session;

import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

public class ThirdPartyContext {

	private ThirdPartySource thirdPartySource;
	private String gameId;
	private String thirdPartyId;
	private String accessToken;

	public void setThirdPartySource(ThirdPartySource thirdPartySource) {
		this.thirdPartySource = thirdPartySource;
	}

	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public ThirdPartySource getThirdPartySource() {
		return thirdPartySource;
	}

	public String getThirdPartyId() {
		return thirdPartyId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

}
