package com.galteno.database.pub.invitation;

import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * Invitation provider interface.
 */
public interface NInvitationProvider
{
	/**
	 * Find a player invitation according to his own id. Also check, as security, that he is host of the session
	 * demanded.
	 * 
	 * @param playerId
	 * @param invitationId
	 * 
	 * @return the player's invitation
	 */
	public abstract NInvitation findInvitation(String playerId, String invitationId);

	/**
	 * Save an invitation in DB. Also check the user identification.
	 * 
	 * @param playerId
	 * @param invitation
	 * 
	 * @return updated invitation
	 */
	public abstract NInvitation saveInvitation(String playerId, NInvitation invitation);

	/**
	 * Query game's invitation from database.
	 * 
	 * @param playerId
	 * @param query
	 * 
	 * @return a list of {@link NInvitation} from computed GaltenoQuery.
	 * 
	 * @throws InvalidGaltenoQueryException
	 */
	public abstract List<NInvitation> findInvitations(String playerId, GaltenoQuery query)
			throws InvalidGaltenoQueryException;

	/**
	 * Find all sent invitations since last connection.
	 * 
	 * @param playerId
	 * @param sinceTime
	 *            : timestamp at given date
	 * 
	 * @return list of {@link NInvitation}
	 */
	public abstract List<NInvitation> findSentInvitations(String playerId, String sinceTime);

	/**
	 * Find all invitations received since last connection.
	 * 
	 * @param playerId
	 * @param sinceTime
	 *            : timestamp at given date
	 * 
	 * @return list of {@link NInvitation}
	 */
	public abstract List<NInvitation> findReceivedInvitations(String playerId, String sinceTime);

	/**
	 * Retrieve the Data provider name.
	 * 
	 * @return a {@link String} that contain provider's name.
	 */
	public String getProviderName();

}
