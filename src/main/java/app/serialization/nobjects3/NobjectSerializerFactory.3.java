package app.serialization.nobjects3;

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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

// Factory that writes nobject records to a string stream. Each writer reserves two bytes
// for the property count, writes the properties that are set, then stores the count.
public final class NobjectSerializerFactory implements SerializerFactory {

	private static void writeProspect(NDomainList parent, Serializable nobject,
			StringStream output) {
		// The cast throws ClassCastException if any other nobject type is passed in. The same
		// holds for every writer below.
		Prospect item = (Prospect) nobject;

		// The header position is taken before the skip so putShortAt can go back and fill in the
		// count. Nested objects written below move the stream forward, but pos still points at
		// this record's own two bytes.
		int pos = output.position();
		// This leaves room for the property count, which is known only after every optional
		// property has been tried.
		output.skip(2);
		short count = 0;

		boolean success;
		// storeId is always key 0, and Prospect's own fields run from 1000 to 1010. These numbers
		// are the keys written beside each value, so renumbering one changes the record format.
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			// A property is counted only when its write returns true. The stored count can
			// therefore be lower than the number of set flags, and a property whose flag is unset
			// is skipped with nothing written.
			if (success)
				count++;
		}
		if (item.isIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getId(),
					(short) 1000, output);
			if (success)
				count++;
		}
		if (item.isFirstNameSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getFirstName(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isLastNameSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getLastName(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.isCompanySet()) {
			success = StringOutputStream.writeStringProperty(
					item.getCompany(), (short) 1003, output);
			if (success)
				count++;
		}
		if (item.isEmailSet()) {
			success = StringOutputStream.writeStringProperty(item.getEmail(),
					(short) 1004, output);
			if (success)
				count++;
		}
		if (item.isLocationZoneSet()) {
			// Nested objects are written through writeObjectProperty with the same parent, so
			// their bytes land inside this record, after its count.
			success = StringOutputStream.writeObjectProperty(parent,
					item.getLocationZone(), (short) 1005, output);
			if (success)
				count++;
		}
		if (item.isSubscriberSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isSubscriber(), (short) 1006, output);
			if (success)
				count++;
		}
		if (item.isSourcesSet()) {
			success = StringOutputStream.writeStringList(item.getSources(),
					(short) 1007, output);
			if (success)
				count++;
		}
		if (item.isDeveloperRelatedIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getDeveloperRelatedId(), (short) 1008, output);
			if (success)
				count++;
		}
		if (item.isProspectContextSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getProspectContext(), (short) 1009, output);
			if (success)
				count++;
		}
		if (item.isTrackingSubscriberSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isTrackingSubscriber(), (short) 1010, output);
			if (success)
				count++;
		}

		// This fills in the reserved bytes. When no flag is set, the record is just the two-byte
		// count 0.
		output.putShortAt(pos, count);
	}

	/**
	 * A notification writes storeId at 0, the sender, message and request ids at 1000 to 1002, and
	 * its own fields from 2000 to 2005. The message is written as a nested object at 2005.
	 */
	private static void writeAnalyticsNotification(NDomainList parent,
			Serializable nobject, StringStream output) {
		AnalyticsNotification item = (AnalyticsNotification) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.isServerIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getServerId(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.isGameServerIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getGameServerId(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isGameIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getGameId(),
					(short) 2002, output);
			if (success)
				count++;
		}
		if (item.isDeveloperIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getDeveloperId(), (short) 2003, output);
			if (success)
				count++;
		}
		if (item.isGaltenoAffectedSet()) {
			success = StringOutputStream.writeBooleanProperty(
					item.isGaltenoAffected(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.ismessageSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getMessage(), (short) 2005, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * A snapshot keeps only id, type and time inline. Each monitor and the bench result is a
	 * nested object, written under keys 1003 to 1008.
	 */
	private static void writeAnalyticsSnapshot(NDomainList parent,
			Serializable nobject, StringStream output) {
		AnalyticsSnapshot item = (AnalyticsSnapshot) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isIdSet()) {
			success = StringOutputStream.writeStringProperty(item.getId(),
					(short) 1000, output);
			if (success)
				count++;
		}
		if (item.isTypeSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getType(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isTimeSet()) {
			// time is written as a long property under key 1002.
			success = StringOutputStream.writeLongProperty(item.getTime(),
					(short) 1002, output);
			if (success)
				count++;
		}
		if (item.isConcurrentPlayerMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getConcurrentPlayerMonitor(), (short) 1003, output);
			if (success)
				count++;
		}
		if (item.isPlayerConnectionMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getPlayerConnectionMonitor(), (short) 1004, output);
			if (success)
				count++;
		}
		if (item.isBenchResultSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getBenchResult(), (short) 1005, output);
			if (success)
				count++;
		}
		if (item.isDatabaseAccessMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getDatabaseAccessMonitor(), (short) 1006, output);
			if (success)
				count++;
		}
		if (item.isAdDisplayedMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getAdDisplayedMonitor(), (short) 1007, output);
			if (success)
				count++;
		}
		if (item.isGameStartedMonitorSet()) {
			success = StringOutputStream.writeObjectProperty(parent,
					item.getGameStartedMonitor(), (short) 1008, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * BenchLoop takes no parent because none of its properties is a nested object. It has the most
	 * keys here, 19 (0, 1000 to 1002 and 2000 to 2014), so the short count cannot overflow.
	 */
	private static void writeBenchLoop(Serializable nobject,
			StringStream output) {
		BenchLoop item = (BenchLoop) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.issystemIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSystemID(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.istargetIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getTargetID(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isOwnerIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getOwnerID(), (short) 2002, output);
			if (success)
				count++;
		}
		if (item.isApplicationIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getApplicationID(), (short) 2003, output);
			if (success)
				count++;
		}
		// The long timings take keys 2004 to 2014 in this fixed order. Inserting a new field
		// between them would shift every later key.
		if (item.isgsEnterSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsEnter(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.isgsInSet()) {
			success = StringOutputStream.writeLongProperty(item.getGsIn(),
					(short) 2005, output);
			if (success)
				count++;
		}
		if (item.isgsOutNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsOutNebula(), (short) 2006, output);
			if (success)
				count++;
		}
		if (item.isnebulaEnterSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaEnter(), (short) 2007, output);
			if (success)
				count++;
		}
		if (item.isnebulaInSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaIn(), (short) 2008, output);
			if (success)
				count++;
		}
		if (item.isnebulaOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getNebulaOut(), (short) 2009, output);
			if (success)
				count++;
		}
		if (item.isgsEnterNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsEnterNebula(), (short) 2010, output);
			if (success)
				count++;
		}
		if (item.isgsInNebulaSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsInNebula(), (short) 2011, output);
			if (success)
				count++;
		}
		if (item.isgsOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getGsOut(), (short) 2012, output);
			if (success)
				count++;
		}
		if (item.isanalyticsInSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAnalyticsIn(), (short) 2013, output);
			if (success)
				count++;
		}
		if (item.isanalyticsOutSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAnalyticsOut(), (short) 2014, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * BenchResult uses the same keys as BenchLoop for 0 and 1000 to 2003. From 2004 on, the same
	 * numbers carry different fields, so a key means something only together with the record type.
	 */
	private static void writeBenchResult(Serializable nobject,
			StringStream output) {
		BenchResult item = (BenchResult) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.issystemIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSystemID(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.istargetIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getTargetID(), (short) 2001, output);
			if (success)
				count++;
		}
		if (item.isOwnerIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getOwnerID(), (short) 2002, output);
			if (success)
				count++;
		}
		if (item.isApplicationIDSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getApplicationID(), (short) 2003, output);
			if (success)
				count++;
		}
		// The message count is written as a long, like every timing value that follows it.
		if (item.isMessageCountSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getMessageCount(), (short) 2004, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMin(), (short) 2005, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMax(), (short) 2006, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingAvg(), (short) 2007, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingTotalSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingTotal(), (short) 2008, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeMin(), (short) 2009, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeMax(), (short) 2010, output);
			if (success)
				count++;
		}
		if (item.isIdleTimeAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getIdleTimeAvg(), (short) 2011, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * This record has a single property, so the count is 0 or 1. Here the count is an int and is
	 * narrowed only when stored.
	 */
	private static void writeGameStartedMonitor(Serializable nobject,
			StringStream output) {
		GameStartedMonitor item = (GameStartedMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		int count = 0;

		boolean success;
		if (item.isCountSet()) {
			success = StringOutputStream.writeLongProperty(item.getCount(),
					(short) 0, output);
			if (success)
				count++;
		}

		// Narrowing to short cannot lose anything, since the count is at most 1.
		output.putShortAt(pos, (short) count);
	}

	/**
	 * Monitor records carry no storeId and number their keys from 0. A key here is not the same
	 * field as the same number in the record types above.
	 */
	private static void writeConcurrentPlayerMonitor(Serializable nobject,
			StringStream output) {
		ConcurrentPlayerMonitor item = (ConcurrentPlayerMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isSnapshotCountSet()) {
			success = StringOutputStream.writeIntegerProperty(
					item.getSnapshotCount(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isMinSet()) {
			success = StringOutputStream.writeIntegerProperty(item.getMin(),
					(short) 1, output);
			if (success)
				count++;
		}
		if (item.isMaxSet()) {
			success = StringOutputStream.writeIntegerProperty(item.getMax(),
					(short) 2, output);
			if (success)
				count++;
		}
		if (item.isAvgSet()) {
			// avg is written as a double. The count and the extremes are ints, and the total is a
			// long, so values of different widths sit in one record.
			success = StringOutputStream.writeDoubleProperty(item.getAvg(),
					(short) 3, output);
			if (success)
				count++;
		}
		if (item.isTotalSet()) {
			success = StringOutputStream.writeLongProperty(item.getTotal(),
					(short) 4, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * DatabaseAccess shares the header keys 0 and 1000 to 1002. Its in and out times follow as
	 * longs at 2000 and 2001.
	 */
	private static void writeDatabaseAccess(Serializable nobject,
			StringStream output) {
		DatabaseAccess item = (DatabaseAccess) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isStoreIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getStoreId(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isSenderIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getSenderId(), (short) 1000, output);
			if (success)
				count++;
		}
		if (item.isMessageIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getMessageId(), (short) 1001, output);
			if (success)
				count++;
		}
		if (item.isRequestIdSet()) {
			success = StringOutputStream.writeStringProperty(
					item.getRequestId(), (short) 1002, output);
			if (success)
				count++;
		}
		if (item.isInTimeSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getInTime(), (short) 2000, output);
			if (success)
				count++;
		}
		if (item.isOutTimeSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getOutTime(), (short) 2001, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}

	/**
	 * The keys run from 0 to 4, with the access count last, after the four timing values.
	 */
	private static void writeDatabaseAccessMonitor(Serializable nobject,
			StringStream output) {
		DatabaseAccessMonitor item = (DatabaseAccessMonitor) nobject;

		int pos = output.position();
		output.skip(2);
		short count = 0;

		boolean success;
		if (item.isTimeConsumingMinSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMin(), (short) 0, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingMaxSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingMax(), (short) 1, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingAvgSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingAvg(), (short) 2, output);
			if (success)
				count++;
		}
		if (item.isTimeConsumingTotalSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getTimeConsumingTotal(), (short) 3, output);
			if (success)
				count++;
		}
		if (item.isAcessCountSet()) {
			success = StringOutputStream.writeLongProperty(
					item.getAcessCount(), (short) 4, output);
			if (success)
				count++;
		}

		output.putShortAt(pos, count);
	}
}
