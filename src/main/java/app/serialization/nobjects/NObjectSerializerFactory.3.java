package app.serialization.nobjects;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
import com.galteno.common.ngdl.nobjects.DatabaseAccess;
import com.galteno.common.ngdl.nobjects.DatabaseAccessMonitor;
import com.galteno.common.ngdl.nobjects.GameStartedMonitor;
import com.galteno.common.ngdl.nobjects.Prospect;
import com.galteno.domain.NDomainList;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

// Private static helpers that write the n-object types (prospects, analytics, bench and
// monitor records) to a binary stream. Each one reserves two bytes for the number of
// properties written and fills that count in once all set properties have been written.
public final class NObjectSerializerFactory implements SerializerFactory {

	/**
	 * Writes a Prospect. The ids are 0 for the store id and 1000 to 1010 for the prospect fields,
	 * in ascending order. The domain list is passed on only to the nested object writes, which are
	 * the location zone and the prospect context.
	 */
	private static void writeProspect(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		// A wrong runtime type fails here with ClassCastException, before anything reaches the
		// stream.
		Prospect obj = (Prospect) aObject;

		short flags = 0;
		// The offset is taken before the skip so that it points at the two reserved bytes. Taking
		// it after the skip would make putShortAt overwrite the first property written.
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			// Each property goes out with a numeric id next to its value, and only a true result
			// is counted. Renumbering an id changes the bytes this produces. Dropping the isSet
			// guard would write unset fields too.
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isFirstNameSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getFirstName(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isLastNameSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getLastName(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isCompanySet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getCompany(), 1003, aStream)) {
				flags++;
			}
		}

		if (obj.isEmailSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getEmail(), 1004, aStream)) {
				flags++;
			}
		}

		if (obj.isLocationZoneSet()) {
			// Nested objects go through writeObjectProperty with a short id and the domain list.
			// This counts as one property however much it writes.
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getLocationZone(), (short) 1005, aStream))
				flags++;
		}

		if (obj.isSubscriberSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isSubscriber(), 1006, aStream)) {
				flags++;
			}
		}

		if (obj.isSourcesSet()) {
			if (BinaryOutputStream.writeStringList(obj.getSources(), 1007, aStream)) {
				flags++;
			}
		}

		if (obj.isDeveloperRelatedIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getDeveloperRelatedId(), 1008, aStream)) {
				flags++;
			}
		}

		if (obj.isProspectContextSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getProspectContext(), (short) 1009, aStream))
				flags++;
		}

		if (obj.isTrackingSubscriberSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isTrackingSubscriber(), 1010, aStream)) {
				flags++;
			}
		}

		// Backfills the reserved slot with the number of writes that returned true. An object with
		// nothing set still gets a count of 0 here, so the slot is never left unwritten. The count
		// is a short, and this method makes at most 12 writes, so it cannot overflow.
		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes an AnalyticsNotification. It uses the same 0 and 1000 to 1002 ids as BenchLoop,
	 * BenchResult and DatabaseAccess for store, sender, message and request id. Its own fields run
	 * from 2000.
	 */
	private static void writeAnalyticsNotification(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		AnalyticsNotification obj = (AnalyticsNotification) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		// The 2000 range starts here for the fields specific to this type.
		if (obj.isServerIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getServerId(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.isGameServerIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getGameServerId(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isGameIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getGameId(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isDeveloperIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getDeveloperId(), 2003, aStream)) {
				flags++;
			}
		}

		if (obj.isGaltenoAffectedSet()) {
			if (BinaryOutputStream.writeBooleanProperty(obj.isGaltenoAffected(), 2004, aStream)) {
				flags++;
			}
		}

		// The lowercase "ismessageSet" spelling is the accessor's actual name.
		if (obj.ismessageSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getMessage(), (short) 2005, aStream))
				flags++;
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes an AnalyticsSnapshot. It has ids 0 and 1000 to 1008. Every monitor and bench result
	 * is written as a nested object through the domain list, not by calling the helpers below
	 * directly.
	 */
	private static void writeAnalyticsSnapshot(NDomainList domain, Serializable aObject, BinaryStream aStream) {
		AnalyticsSnapshot obj = (AnalyticsSnapshot) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isTypeSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getType(), (short) 1001, aStream))
				flags++;
		}

		if (obj.isTimeSet()) {
			// Time is written as a long property, unlike the nested monitors around it.
			if (BinaryOutputStream.writeLongProperty(obj.getTime(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isConcurrentPlayerMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getConcurrentPlayerMonitor(), (short) 1003, aStream))
				flags++;
		}

		if (obj.isPlayerConnectionMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getPlayerConnectionMonitor(), (short) 1004,
			        aStream))
				flags++;
		}

		if (obj.isBenchResultSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getBenchResult(), (short) 1005, aStream))
				flags++;
		}

		if (obj.isDatabaseAccessMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getDatabaseAccessMonitor(), (short) 1006, aStream))
				flags++;
		}

		if (obj.isAdDisplayedMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getAdDisplayedMonitor(), (short) 1007, aStream))
				flags++;
		}

		if (obj.isGameStartedMonitorSet()) {
			if (BinaryOutputStream.writeObjectProperty(domain, obj.getGameStartedMonitor(), (short) 1008, aStream))
				flags++;
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a BenchLoop. It shares ids 0 and 1000 to 1003 and the 2000 to 2003 id strings with
	 * BenchResult. The timestamps follow at 2004 to 2014, giving at most 19 counted properties.
	 */
	private static void writeBenchLoop(Serializable aObject, BinaryStream aStream) {
		BenchLoop obj = (BenchLoop) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.issystemIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSystemID(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.istargetIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getTargetID(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isOwnerIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getOwnerID(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isApplicationIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getApplicationID(), 2003, aStream)) {
				flags++;
			}
		}

		// From here on every field is a long. The write order follows the ids, not the order of
		// the names.
		if (obj.isgsEnterSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsEnter(), 2004, aStream)) {
				flags++;
			}
		}

		if (obj.isgsInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsIn(), 2005, aStream)) {
				flags++;
			}
		}

		if (obj.isgsOutNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsOutNebula(), 2006, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaEnterSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaEnter(), 2007, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaIn(), 2008, aStream)) {
				flags++;
			}
		}

		if (obj.isnebulaOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getNebulaOut(), 2009, aStream)) {
				flags++;
			}
		}

		if (obj.isgsEnterNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsEnterNebula(), 2010, aStream)) {
				flags++;
			}
		}

		if (obj.isgsInNebulaSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsInNebula(), 2011, aStream)) {
				flags++;
			}
		}

		if (obj.isgsOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getGsOut(), 2012, aStream)) {
				flags++;
			}
		}

		if (obj.isanalyticsInSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAnalyticsIn(), 2013, aStream)) {
				flags++;
			}
		}

		if (obj.isanalyticsOutSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAnalyticsOut(), 2014, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a BenchResult. It uses the same header ids as BenchLoop, then message count,
	 * time-consuming and idle-time figures as longs at 2004 to 2011. The idle time has no total
	 * field, so 2011 is the last id.
	 */
	private static void writeBenchResult(Serializable aObject, BinaryStream aStream) {
		BenchResult obj = (BenchResult) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.issystemIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSystemID(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.istargetIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getTargetID(), 2001, aStream)) {
				flags++;
			}
		}

		if (obj.isOwnerIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getOwnerID(), 2002, aStream)) {
				flags++;
			}
		}

		if (obj.isApplicationIDSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getApplicationID(), 2003, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getMessageCount(), 2004, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMin(), 2005, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMax(), 2006, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingAvg(), 2007, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingTotal(), 2008, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeMin(), 2009, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeMax(), 2010, aStream)) {
				flags++;
			}
		}

		if (obj.isIdleTimeAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getIdleTimeAvg(), 2011, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a GameStartedMonitor, which has a single long count at id 0. The count slot therefore
	 * holds either 0 or 1.
	 */
	private static void writeGameStartedMonitor(Serializable aObject, BinaryStream aStream) {
		GameStartedMonitor obj = (GameStartedMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getCount(), 0, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a ConcurrentPlayerMonitor. Its ids start at 0 and are consecutive because it has no
	 * store-id header. Snapshot count, min and max are ints, avg is a double and total is a long.
	 */
	private static void writeConcurrentPlayerMonitor(Serializable aObject, BinaryStream aStream) {
		ConcurrentPlayerMonitor obj = (ConcurrentPlayerMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isSnapshotCountSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getSnapshotCount(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isMinSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getMin(), 1, aStream)) {
				flags++;
			}
		}

		if (obj.isMaxSet()) {
			if (BinaryOutputStream.writeIntegerProperty(obj.getMax(), 2, aStream)) {
				flags++;
			}
		}

		// This is the only double property in these helpers. Switching it to writeLongProperty
		// would change the encoded type.
		if (obj.isAvgSet()) {
			if (BinaryOutputStream.writeDoubleProperty(obj.getAvg(), 3, aStream)) {
				flags++;
			}
		}

		if (obj.isTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTotal(), 4, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a DatabaseAccess. It has the shared header ids 0 and 1000 to 1002, plus in and out
	 * times as longs at 2000 and 2001.
	 */
	private static void writeDatabaseAccess(Serializable aObject, BinaryStream aStream) {
		DatabaseAccess obj = (DatabaseAccess) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isStoreIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isSenderIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, aStream)) {
				flags++;
			}
		}

		if (obj.isMessageIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, aStream)) {
				flags++;
			}
		}

		if (obj.isRequestIdSet()) {
			if (BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, aStream)) {
				flags++;
			}
		}

		if (obj.isInTimeSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getInTime(), 2000, aStream)) {
				flags++;
			}
		}

		if (obj.isOutTimeSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getOutTime(), 2001, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

	/**
	 * Writes a DatabaseAccessMonitor with ids 0 to 4, all longs. Like the other monitors it has no
	 * store-id header.
	 */
	private static void writeDatabaseAccessMonitor(Serializable aObject, BinaryStream aStream) {
		DatabaseAccessMonitor obj = (DatabaseAccessMonitor) aObject;

		short flags = 0;
		int position = aStream.position();
		aStream.skip(2);

		if (obj.isTimeConsumingMinSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMin(), 0, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingMaxSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingMax(), 1, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingAvgSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingAvg(), 2, aStream)) {
				flags++;
			}
		}

		if (obj.isTimeConsumingTotalSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getTimeConsumingTotal(), 3, aStream)) {
				flags++;
			}
		}

		if (obj.isAcessCountSet()) {
			if (BinaryOutputStream.writeLongProperty(obj.getAcessCount(), 4, aStream)) {
				flags++;
			}
		}

		aStream.putShortAt(position, flags);
	}

}
