/*
 * Implements NInvitationProvider by passing each invitation lookup and save, with its arguments
 * unchanged, to an NInvitationDAO supplied through setInvitationDAO. getProviderName is the only
 * method with logic of its own: it builds a name from the current time in milliseconds followed by
 * six random letters or digits. The value is therefore not fixed from one call to the next and
 * does not name the provider.
 */
package com.galteno.gameserver.provider.invitation;

import com.galteno.database.pub.invitation.NInvitationDAO;
import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;
import java.util.Random;

public class DefaultInvitationsProvider implements NInvitationProvider {

	
	/**
	 * Must be set through setInvitationDAO before any lookup or save, or those calls throw
	 * NullPointerException.
	 */
	private NInvitationDAO invitationDAO;
	
	
	@Override
	public final NInvitation findInvitation(String playerId, String invitationId){
		return invitationDAO.findInvitation(playerId,invitationId);
	}
	
	@Override
	public final NInvitation saveInvitation(String playerId, NInvitation invitation){
		return invitationDAO.saveInvitation(playerId,invitation);
	}

	@Override
	public final List<NInvitation> findInvitations(String sendingPlayerId, GaltenoQuery query) throws InvalidGaltenoQueryException {
		return invitationDAO.findInvitations(sendingPlayerId, query);
	}

	@Override
	public final List<NInvitation> findSentInvitations(String playerId, String sendingGame) {
		return invitationDAO.findSentInvitations(playerId, sendingGame);	
	}

	@Override
	public final List<NInvitation> findReceivedInvitations(String playerId, String receivingGame) {
		return invitationDAO.findReceivedInvitations(playerId, receivingGame);
	}

	@Override
	public final String getProviderName() {
		String prefix = "";
		// The millisecond count and the random characters are joined as text, for example the
		// count followed by "4kQ2zA".
		String suffix = System.currentTimeMillis()+randomSuffix(6);
		return prefix+suffix;
	}
	
	// The length argument is ignored; six characters are always generated
	private static String randomSuffix(int length){
		String suffix = "";
		// A new Random is created for each of the six positions, and each position first picks one
		// of three character classes with equal odds.
		for(int index=0;index<6;index++){
			Random random = new Random();
			int randTypeChar = random.nextInt(3);
			if(randTypeChar ==0){
				// nextInt(9) yields a digit from 0 to 8.
				suffix+=random.nextInt(9);
			}else if(randTypeChar == 1){
				// 65 plus 0 to 25 gives an uppercase ASCII letter from A to Z.
				suffix+=(char)(65+random.nextInt(26));
			}else if (randTypeChar==2){
				// 97 plus 0 to 25 gives a lowercase letter from a to z. Because randTypeChar is
				// always 0, 1 or 2, each iteration appends exactly one character.
				suffix+=(char)(97+random.nextInt(26));
			}
		}
		return suffix;
	}

	public void setInvitationDAO(NInvitationDAO invitationDAO) {
		this.invitationDAO = invitationDAO;
	}
	
}
