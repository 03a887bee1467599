/*
 * Keeps invitations between players and finds them by id, by inviter, by invitee or through a
 * GaltenoQuery. Saves and direct lookups match embedded Inviter or Invitee ids and map results
 * through the inherited toStorable. Query-based lookups go through the inherited
 * findByQueryInNamespace instead, keyed by graphId.
 */
package com.galteno.database.impl.dao.invitation;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.galteno.database.NamespaceMongoDAO;
import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.database.pub.invitation.NInvitationDAO;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every call names its collection as qualifyName(graphId, namespace), the form the inherited
 * namespace queries use, so saves and queries meet in the same collection.
 */
public class MongoNInvitationDAO extends NamespaceMongoDAO<NInvitation> implements NInvitationDAO {

    private static Logger logger;

    static {
        LoggerFactory.getLogger(MongoNInvitationDAO.class);
    }

    private MongoNInvitationDAO(MongoConfiguration configuration) {
        super(configuration);
    }

    @Override
    public final NInvitation findInvitation(String graphId, String id) {
        DBCollection dbCollection = getDb().getCollection(qualifyName(graphId, namespace));

        BasicDBObject queryObj = new BasicDBObject();
        queryObj.put("Id", id);

        // findOne returns the first document whose Id matches, or null when none does, and that
        // result goes straight to toStorable.
        return toStorable(dbCollection.findOne(queryObj));
    }

    @Override
    public final String qualifyName(String domainName, String graphId) {
        // Returns its second argument unchanged and ignores the first, so qualifyName(graphId,
        // namespace) resolves to namespace itself, whatever the graphId.
        return graphId;
    }

    @Override
    public final NInvitation saveInvitation(String graphId, NInvitation invitation) {
        // The inherited save receives the same resolved collection name that the lookups in this
        // class use.
        return save(invitation, qualifyName(graphId, namespace));
    }

    @Override
    public final List<NInvitation> findInvitations(String graphId, GaltenoQuery query)
            throws InvalidGaltenoQueryException {
        if (query == null) {
            // A null query is replaced by an empty GaltenoQuery, so the inherited search always
            // receives an object.
            query = new GaltenoQuery();
        }

        return this.findByQueryInNamespace(NInvitation.class, graphId,
                query);
    }

    @Override
    public final List<NInvitation> findSentInvitations(String graphId, String fetchId) {
        List<NInvitation> invitations = new ArrayList<NInvitation>();

        DBCollection dbCollection = getDb().getCollection(qualifyName(graphId, namespace));

        BasicDBObject queryObj = new BasicDBObject();
        // Dot notation matches the Id inside the embedded Inviter document.
        queryObj.put("Inviter.Id", fetchId);

        DBCursor dbCursor = dbCollection.find(queryObj);

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();
            NInvitation invitation = toStorable(dbObject);
            invitations.add(invitation);
        }

        // Closing the cursor once every match has been read releases it on the server instead of
        // leaving it open until it times out.
        dbCursor.close();

        return invitations;

    }

    @Override
    public final List<NInvitation> findReceivedInvitations(String graphId,
            String fetchId) {
        List<NInvitation> invitations = new ArrayList<NInvitation>();

        DBCollection dbCollection = getDb().getCollection(qualifyName(graphId, namespace));

        BasicDBObject queryObj = new BasicDBObject();
        // Matches invitations whose embedded Invitee document carries this Id; this is the
        // receiving-side counterpart of findSentInvitations.
        queryObj.put("Invitee.Id", fetchId);

        DBCursor dbCursor = dbCollection.find(queryObj);

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();
            NInvitation invitation = toStorable(dbObject);
            invitations.add(invitation);
        }

        dbCursor.close();

        return invitations;
    }

}
