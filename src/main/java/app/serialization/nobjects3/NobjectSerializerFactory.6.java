package app.serialization.nobjects3;

import com.galteno.common.ngdl.nobjects.AdDisplayedMonitor;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.AnalyticsSnapshot;
import com.galteno.common.ngdl.nobjects.ApplicationProspectContext;
import com.galteno.common.ngdl.nobjects.BenchLoop;
import com.galteno.common.ngdl.nobjects.BenchResult;
import com.galteno.common.ngdl.nobjects.ClickTracker;
import com.galteno.common.ngdl.nobjects.ConcurrentPlayerMonitor;
import com.galteno.common.ngdl.nobjects.DatabaseAccessMonitor;
import com.galteno.common.ngdl.nobjects.EmailCampaign;
import com.galteno.common.ngdl.nobjects.EmailCampaignState;
import com.galteno.common.ngdl.nobjects.EmailCampaignTracking;
import com.galteno.common.ngdl.nobjects.EntityType;
import com.galteno.common.ngdl.nobjects.GameStartedMonitor;
import com.galteno.common.ngdl.nobjects.LocationZone;
import com.galteno.common.ngdl.nobjects.NMail;
import com.galteno.common.ngdl.nobjects.PlayerConnectionMonitor;
import com.galteno.common.ngdl.nobjects.Prospect;
import com.galteno.common.ngdl.nobjects.ProspectApplication;
import com.galteno.common.ngdl.nobjects.ProspectContext;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Each reader parses one tagged record: a short field count, then that many pairs of a short id
 * and a value. Ids are matched one by one, so field order does not matter, and a repeated id calls
 * the setter again, so the last value wins.
 */
public final class NobjectSerializerFactory implements SerializerFactory {

	/**
	 * Reads an NMail. It has no nested objects, so it needs no domain list.
	 */
	private static Serializable readNMail(StringStream pStream) {
		NMail instance = new NMail();
		// The count is a signed short, so a negative count runs no iterations. A record with count
		// 0 returns a new instance on which no setter was called.
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			// Id 0x00 is the store id in every type here. Own fields start at 0x03E8 (1000), and
			// some types also use a block from 0x07D0 (2000).
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				// Free runs only after the setter has taken the string; keep that order in every
				// branch.
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setSubject(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setContent(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03ED) {
				instance.setUseTemplate(StringInputStream.readBoolean(pStream));
			} else {
				// Unknown ids are skipped so a record with extra fields still parses. Every
				// branch, this one included, must consume exactly its value's bytes, or the next
				// getShort reads part of a value as an id.
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Takes the domain list because the state field at 0x03EF is a nested object rather than a
	 * plain value.
	 */
	private static Serializable readEmailCampaign(NDomainList pDomainList, StringStream pStream) {
		EmailCampaign instance = new EmailCampaign();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setCode(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				instance.setPeriod(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				instance.setMaxEmail(StringInputStream.readLong(pStream));
			} else if (id == 0x03EF) {
				// The nested value is read through the domain list and cast, so a stream holding
				// another type here throws ClassCastException.
				instance.setState((EmailCampaignState)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F0) {
				temp = StringInputStream.readString(pStream);
				instance.setSource(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F1) {
				temp = StringInputStream.readString(pStream);
				instance.setNQuery(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F2) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailSelectorClass(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F3) {
				temp = StringInputStream.readString(pStream);
				instance.setEmailFillerClass(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F4) {
				instance.setFinishable(StringInputStream.readBoolean(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Besides plain fields, this reader builds the click-tracker list at 0x03EE, whose elements
	 * are nested records.
	 */
	private static Serializable readEmailCampaignTracking(NDomainList pDomainList, StringStream pStream) {
		EmailCampaignTracking instance = new EmailCampaignTracking();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setCampaignId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetType(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				instance.setSuccessed(StringInputStream.readBoolean(pStream));
			} else if (id == 0x03ED) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				// List layout is a marker byte, then an int that is read only to advance the
				// stream, then a short element count, then that many nested objects.
				List<ClickTracker> list = new ArrayList<ClickTracker>();
				// a zero marker leaves the list empty
				byte isNull = pStream.get();
				if (isNull != 0) {
					// The int's value is never used, but it must still be consumed, or the count
					// would be read from the wrong bytes.
					pStream.getInt();
					// The count is a short, so a negative value reads no elements and leaves an
					// empty list.
					short listLen = pStream.getShort();
					list = new ArrayList<ClickTracker>();
					for (int idx2 = 0; idx2 < listLen; idx2++) {
						// Each element goes through the domain list, and anything other than a
						// ClickTracker throws on the cast.
						list.add((ClickTracker)StringInputStream.readObject(pDomainList, pStream));
					}
				}
				// If this id appears twice, the second list replaces the first. Elements are never
				// merged.
				instance.setClickTrackers(list);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Reads a url and a creation date. No nested objects, so no domain list.
	 */
	private static Serializable readClickTracker(StringStream pStream) {
		ClickTracker instance = new ClickTracker();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setUrl(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Only the store id is kept. Every other id is skipped, so this always yields an instance
	 * carrying at most a store id.
	 */
	private static Serializable readProspectContext(StringStream pStream) {
		ProspectContext instance = new ProspectContext();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * The application list sits at 0x07D0, not 0x03E8, and uses the same marker, int and count
	 * layout as the click-tracker list.
	 */
	private static Serializable readApplicationProspectContext(NDomainList pDomainList, StringStream pStream) {
		ApplicationProspectContext instance = new ApplicationProspectContext();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				List<ProspectApplication> list = new ArrayList<ProspectApplication>();
				// a zero marker leaves the list empty
				byte isNull = pStream.get();
				if (isNull != 0) {
					// Read and discarded for the same reason as in the click-tracker list.
					pStream.getInt();
					short listLen = pStream.getShort();
					list = new ArrayList<ProspectApplication>();
					for (int idx2 = 0; idx2 < listLen; idx2++) {
						list.add((ProspectApplication)StringInputStream.readObject(pDomainList, pStream));
					}
				}
				instance.setApplications(list);
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Fields 0x03E8 to 0x03EE are all flat values, including the string list at 0x03EE, so no
	 * domain list is needed.
	 */
	private static Serializable readProspectApplication(StringStream pStream) {
		ProspectApplication instance = new ProspectApplication();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setTitle(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setWebsite(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setDownloads(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setRating(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				instance.setCreationDate(StringInputStream.readLong(pStream));
			} else if (id == 0x03EE) {
				// The string list has its own encoding, handled by readStringList, unlike the
				// marker-prefixed object lists.
				instance.setQueries(StringInputStream.readStringList(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Location zone (0x03ED) and prospect context (0x03F1) are nested records. The context is then
	 * parsed by readProspectContext-style rules and keeps only its store id.
	 */
	private static Serializable readProspect(NDomainList pDomainList, StringStream pStream) {
		Prospect instance = new Prospect();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setFirstName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setLastName(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EB) {
				temp = StringInputStream.readString(pStream);
				instance.setCompany(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EC) {
				temp = StringInputStream.readString(pStream);
				instance.setEmail(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03ED) {
				instance.setLocationZone((LocationZone)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EE) {
				instance.setSubscriber(StringInputStream.readBoolean(pStream));
			} else if (id == 0x03EF) {
				instance.setSources(StringInputStream.readStringList(pStream));
			} else if (id == 0x03F0) {
				temp = StringInputStream.readString(pStream);
				instance.setDeveloperRelatedId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03F1) {
				instance.setProspectContext((ProspectContext)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F2) {
				instance.setTrackingSubscriber(StringInputStream.readBoolean(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Ids 0x03E8 to 0x03EA map to sender, message and request ids here and in BenchLoop and
	 * BenchResult. Type-specific fields start at 0x07D0.
	 */
	private static Serializable readAnalyticsNotification(NDomainList pDomainList, StringStream pStream) {
		AnalyticsNotification instance = new AnalyticsNotification();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setServerId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setGameServerId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setGameId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setDeveloperId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				instance.setGaltenoAffected(StringInputStream.readBoolean(pStream));
			} else if (id == 0x07D5) {
				// The message is a nested record, so it consumes as many bytes as its own encoding
				// holds before the next id is read.
				instance.setMessage((Message)StringInputStream.readObject(pDomainList, pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Every monitor and the bench result are nested records. An id absent from the stream leaves
	 * that setter uncalled.
	 */
	private static Serializable readAnalyticsSnapshot(NDomainList pDomainList, StringStream pStream) {
		AnalyticsSnapshot instance = new AnalyticsSnapshot();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				// The type is read as a nested object, not as a raw number or string.
				instance.setType((EntityType)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EA) {
				instance.setTime(StringInputStream.readLong(pStream));
			} else if (id == 0x03EB) {
				instance.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EC) {
				instance.setPlayerConnectionMonitor((PlayerConnectionMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03ED) {
				instance.setBenchResult((BenchResult)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EE) {
				instance.setDatabaseAccessMonitor((DatabaseAccessMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03EF) {
				instance.setAdDisplayedMonitor((AdDisplayedMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else if (id == 0x03F0) {
				instance.setGameStartedMonitor((GameStartedMonitor)StringInputStream.readObject(pDomainList, pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Shares ids 0x00 and 0x03E8 to 0x07D3 with BenchResult, but from 0x07D4 the same ids mean
	 * different fields. For example, 0x07D4 is gsEnter here and messageCount there.
	 */
	private static Serializable readBenchLoop(StringStream pStream) {
		BenchLoop instance = new BenchLoop();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setSystemID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setOwnerID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				// Every timing field from 0x07D4 to 0x07DE is read as a long.
				instance.setGsEnter(StringInputStream.readLong(pStream));
			} else if (id == 0x07D5) {
				instance.setGsIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07D6) {
				instance.setGsOutNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07D7) {
				instance.setNebulaEnter(StringInputStream.readLong(pStream));
			} else if (id == 0x07D8) {
				instance.setNebulaIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07D9) {
				instance.setNebulaOut(StringInputStream.readLong(pStream));
			} else if (id == 0x07DA) {
				instance.setGsEnterNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07DB) {
				instance.setGsInNebula(StringInputStream.readLong(pStream));
			} else if (id == 0x07DC) {
				instance.setGsOut(StringInputStream.readLong(pStream));
			} else if (id == 0x07DD) {
				instance.setAnalyticsIn(StringInputStream.readLong(pStream));
			} else if (id == 0x07DE) {
				instance.setAnalyticsOut(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

	/**
	 * Shares its id layout up to 0x07D3 with BenchLoop. Fields 0x07D4 to 0x07DB are counts and
	 * time figures, all read as longs.
	 */
	private static Serializable readBenchResult(StringStream pStream) {
		BenchResult instance = new BenchResult();
		short len = StringInputStream.getShort(pStream);
		String temp;
		for (int idx = 0; idx < len; idx++) {
			short id = StringInputStream.getShort(pStream);
			if (id == 0x00) {
				temp = StringInputStream.readString(pStream);
				instance.setStoreId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E8) {
				temp = StringInputStream.readString(pStream);
				instance.setSenderId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03E9) {
				temp = StringInputStream.readString(pStream);
				instance.setMessageId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x03EA) {
				temp = StringInputStream.readString(pStream);
				instance.setRequestId(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D0) {
				temp = StringInputStream.readString(pStream);
				instance.setSystemID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D1) {
				temp = StringInputStream.readString(pStream);
				instance.setTargetID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D2) {
				temp = StringInputStream.readString(pStream);
				instance.setOwnerID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D3) {
				temp = StringInputStream.readString(pStream);
				instance.setApplicationID(temp);
				MemoryManagement.free(temp);
			} else if (id == 0x07D4) {
				// This id means gsEnter in BenchLoop, so a record must be passed to the reader of
				// its own type.
				instance.setMessageCount(StringInputStream.readLong(pStream));
			} else if (id == 0x07D5) {
				instance.setTimeConsumingMin(StringInputStream.readLong(pStream));
			} else if (id == 0x07D6) {
				instance.setTimeConsumingMax(StringInputStream.readLong(pStream));
			} else if (id == 0x07D7) {
				instance.setTimeConsumingAvg(StringInputStream.readLong(pStream));
			} else if (id == 0x07D8) {
				instance.setTimeConsumingTotal(StringInputStream.readLong(pStream));
			} else if (id == 0x07D9) {
				instance.setIdleTimeMin(StringInputStream.readLong(pStream));
			} else if (id == 0x07DA) {
				instance.setIdleTimeMax(StringInputStream.readLong(pStream));
			} else if (id == 0x07DB) {
				instance.setIdleTimeAvg(StringInputStream.readLong(pStream));
			} else {
				StringInputStream.skipProperty(pStream);
			}
		}
		return instance;
	}

}
