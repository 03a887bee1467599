/*
 * Serves invitation lookups and saves for a game by passing each call to an NInvitationDAO, which
 * must be set through setInvitationDAO before use. getProviderName is the only method with its own
 * logic: on every call it builds a new name from the current time in milliseconds followed by six
 * random letters or digits, so repeated calls give different names.
 */
package com.galteno.server.nebula.provider.invitation;

import com.galteno.database.pub.invitation.NInvitationDAO;
import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;
import java.util.Random;

public class DefaultNInvitationsProvider implements NInvitationProvider {

	private NInvitationDAO invitationDAO;

	@Override
	public final NInvitation findInvitation(String gameId, String invitationId) {
		return invitationDAO.findInvitation(gameId, invitationId);
	}

	@Override
	public final NInvitation saveInvitation(String gameId, NInvitation invitation) {
		return invitationDAO.saveInvitation(gameId, invitation);
	}

	@Override
	public final List<NInvitation> findInvitations(String gameId, GaltenoQuery query) throws InvalidGaltenoQueryException {
		return invitationDAO.findInvitations(gameId, query);
	}

	@Override
	public final List<NInvitation> findSentInvitations(String gameId, String playerId) {
		return invitationDAO.findSentInvitations(gameId, playerId);
	}

	@Override
	public final List<NInvitation> findReceivedInvitations(String gameId, String playerId) {
		return invitationDAO.findReceivedInvitations(gameId, playerId);
	}

	@Override
	public final String getProviderName() {
		// The name's length varies with the number of digits in the time, and the random part
		// always adds six characters.
		return System.currentTimeMillis() + generateRandomString(6);
	}

	private static String generateRandomString(int length) {
		String randomString = "";
		// Each pass appends exactly one character, since select is always 0, 1 or 2.
		for (int i = 0; i < 6; ++i) {
			Random random = new Random();
			// The three values are equally likely: 0 picks a digit from 0 to 9, 1 an uppercase
			// letter and 2 a lowercase letter.
			int select = random.nextInt(3);
			if (select == 0) {
				randomString += random.nextInt(10);
			} else if (select == 1) {
				// Adding 0 to 25 to 'A' covers 'A' through 'Z'; the lowercase branch does the same
				// from 'a'.
				randomString += (char) ('A' + random.nextInt(26));
			} else if (select == 2) {
				randomString += (char) ('a' + random.nextInt(26));
			}

		}
		return randomString;
	}

	public void setInvitationDAO(NInvitationDAO invitationDAO) {
		this.invitationDAO = invitationDAO;
	}

}
