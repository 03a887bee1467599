package app.serialization.nobjects;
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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Serialize Nobjects
 */
public final class NObjectSerializerFactory implements SerializerFactory {
	/**
	 * Decodes an NMail from a stream laid out as a short property count followed by that many
	 * key/value pairs. No domain list is needed because every field is a string, long or boolean.
	 */
	private static Serializable readMail(BinaryStream v_In) {
		NMail l_Object = new NMail();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		java.lang.String l_aux3 = null;
		java.lang.String l_aux4 = null;
		// The property count is a signed short. A negative count reads nothing and returns an
		// object with only its constructor defaults. Keys may come in any order. A repeated key
		// calls the setter again, so the last value wins.
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			// Key 0 is the store id in every reader here. Other keys are only meaningful per type:
			// 1002 is the subject in a mail but the code in an email campaign.
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				// The string is freed only after the setter has received it. Every string branch
				// in this class keeps this set-then-free order.
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setName(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1002) {
				l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setSubject(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1003) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setContent(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1004) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1005) {
				l_Object.setUseTemplate(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				// Any key this reader does not list is handed to skipProperty. The loop still
				// counts it as one property, so later keys stay in step.
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
                }
	/**
	 * Decodes an EmailCampaign. The domain list is passed through only for the nested state object
	 * under key 1007.
	 */
	private static Serializable readEmailCampaign(NDomainList domainList, BinaryStream v_In) {
		EmailCampaign l_Object = new EmailCampaign();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		java.lang.String l_aux3 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setName(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1002) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setCode(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1003) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1004) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setEmailId(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1005) {
				l_Object.setPeriod(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				l_Object.setMaxEmail(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1007) {
				// The state is read as a nested object through the domain list. A value of any
				// other type fails the cast.
				l_Object.setState((EmailCampaignState)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1008) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setSource(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 1009) {
				java.lang.String l_aux6 = BinaryInputStream.readString(v_In);
				l_Object.setNQuery(l_aux6);
				MemoryManagement.free(l_aux6);
			}
			else if (l_key == 1010) {
				java.lang.String l_aux7 = BinaryInputStream.readString(v_In);
				l_Object.setEmailSelectorClass(l_aux7);
				MemoryManagement.free(l_aux7);
			}
			else if (l_key == 1011) {
				java.lang.String l_aux8 = BinaryInputStream.readString(v_In);
				l_Object.setEmailFillerClass(l_aux8);
				MemoryManagement.free(l_aux8);
			}
			else if (l_key == 1012) {
				l_Object.setFinishable(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes an EmailCampaignTracking. The domain list is needed only for the ClickTracker
	 * elements under key 1006.
	 */
	private static Serializable readEmailCampaignTracking(NDomainList domainList, BinaryStream v_In) {
		EmailCampaignTracking l_Object = new EmailCampaignTracking();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setCampaignId(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1002) {
				java.lang.String l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setTargetId(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1003) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setTargetType(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1004) {
				l_Object.setSuccessed(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 1005) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				// The list property starts with a one-byte flag. Zero means no list was written,
				// and the field is then set to an empty list, never null, so callers can iterate
				// it without a null check.
				byte t = v_In.get();
				java.util.List<ClickTracker> l_aux5 = new java.util.ArrayList<ClickTracker>();
				if (t != 0) {
					// This int is read and discarded. It must still be consumed, or the count and
					// elements after it would be read from the wrong offset.
					v_In.getInt();
					// The element count is a signed short. A negative value runs the loop zero
					// times and yields an empty list.
					short l_length2 = v_In.getShort();
					l_aux5 = new java.util.ArrayList<ClickTracker>();
					for (int i2=0; i2<l_length2; i2++) {
						// Each element is decoded by readObject using the domain list. The cast
						// throws ClassCastException if the stream holds a non-null object of
						// another type at this position.
						l_aux5.add((ClickTracker)BinaryInputStream.readObject(domainList, v_In));
					}
				}
				l_Object.setClickTrackers(l_aux5);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a ClickTracker with a store id, a url and a creation date. Any other key is skipped.
	 */
	private static Serializable readClickTracker(BinaryStream v_In) {
		ClickTracker l_Object = new ClickTracker();
		java.lang.String l_aux = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				java.lang.String l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setUrl(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a ProspectContext. Only the store id is read, and every other key is skipped.
	 */
	private static Serializable readProspectContext(BinaryStream v_In) {
		ProspectContext l_Object = new ProspectContext();
		java.lang.String l_aux = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes an ApplicationProspectContext. Its application list uses key 2000, not a 1000-range
	 * key.
	 */
	private static Serializable readApplicationProspectContext(NDomainList domainList, BinaryStream v_In) {
		ApplicationProspectContext l_Object = new ApplicationProspectContext();
		java.lang.String l_aux = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 2000) {
				// Same list layout as click trackers: a flag byte, a discarded int, a short count,
				// then the elements. A zero flag stores an empty list rather than null.
				byte t = v_In.get();
				java.util.List<ProspectApplication> l_aux2 = new java.util.ArrayList<ProspectApplication>();
				if (t != 0) {
					v_In.getInt();
					short l_length2 = v_In.getShort();
					l_aux2 = new java.util.ArrayList<ProspectApplication>();
					for (int i2=0; i2<l_length2; i2++) {
						l_aux2.add((ProspectApplication)BinaryInputStream.readObject(domainList, v_In));
					}
				}
				l_Object.setApplications(l_aux2);
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a ProspectApplication. Downloads and rating are carried as strings, not numbers.
	 */
	private static Serializable readProspectApplication(BinaryStream v_In) {
		ProspectApplication l_Object = new ProspectApplication();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setApplicationId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setTitle(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1002) {
				java.lang.String l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setWebsite(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1003) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setDownloads(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1004) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setRating(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 1005) {
				l_Object.setCreationDate(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1006) {
				// Queries arrive as a string list decoded in one call, not through the
				// flag-and-count layout used for object lists.
				l_Object.setQueries(BinaryInputStream.readStringList(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a Prospect. The location zone under 1005 and the prospect context under 1009 are
	 * nested objects read through the domain list.
	 */
	private static Serializable readProspect(NDomainList domainList, BinaryStream v_In) {
		Prospect l_Object = new Prospect();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		java.lang.String l_aux3 = null;
		java.lang.String l_aux4 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setFirstName(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1002) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setLastName(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1003) {
				l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setCompany(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1004) {
				l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setEmail(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 1005) {
				l_Object.setLocationZone((LocationZone)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1006) {
				l_Object.setSubscriber(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 1007) {
				l_Object.setSources(BinaryInputStream.readStringList(v_In));
			}
			else if (l_key == 1008) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setDeveloperRelatedId(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 1009) {
				l_Object.setProspectContext((ProspectContext)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1010) {
				l_Object.setTrackingSubscriber(BinaryInputStream.readBoolean(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes an AnalyticsNotification. Its message under key 2005 is a nested object read through
	 * the domain list.
	 */
	private static Serializable readAnalyticsNotification(NDomainList domainList, BinaryStream v_In) {
		AnalyticsNotification l_Object = new AnalyticsNotification();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				java.lang.String l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 1001) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1002) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 2000) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setServerId(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 2001) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setGameServerId(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 2002) {
				java.lang.String l_aux6 = BinaryInputStream.readString(v_In);
				l_Object.setGameId(l_aux6);
				MemoryManagement.free(l_aux6);
			}
			else if (l_key == 2003) {
				java.lang.String l_aux7 = BinaryInputStream.readString(v_In);
				l_Object.setDeveloperId(l_aux7);
				MemoryManagement.free(l_aux7);
			}
			else if (l_key == 2004) {
				l_Object.setGaltenoAffected(BinaryInputStream.readBoolean(v_In));
			}
			else if (l_key == 2005) {
				l_Object.setMessage((Message)BinaryInputStream.readObject(domainList, v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes an AnalyticsSnapshot. Besides the id and time, every field is a nested object, and a
	 * key absent from the stream leaves that field at its default.
	 */
	private static Serializable readAnalyticsSnapshot(NDomainList domainList, BinaryStream v_In) {
		AnalyticsSnapshot l_Object = new AnalyticsSnapshot();
		java.lang.String l_aux = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				java.lang.String l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				// The entity type and the monitors below are nested objects decoded through the
				// domain list. Each is cast to the setter's parameter type.
				l_Object.setType((EntityType)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1002) {
				l_Object.setTime(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 1003) {
				l_Object.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1004) {
				l_Object.setPlayerConnectionMonitor((PlayerConnectionMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1005) {
				l_Object.setBenchResult((BenchResult)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1006) {
				l_Object.setDatabaseAccessMonitor((DatabaseAccessMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1007) {
				l_Object.setAdDisplayedMonitor((AdDisplayedMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else if (l_key == 1008) {
				l_Object.setGameStartedMonitor((GameStartedMonitor)BinaryInputStream.readObject(domainList, v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a BenchLoop. After the shared ids, every field from 2004 to 2014 is a long.
	 */
	private static Serializable readBenchLoop(BinaryStream v_In) {
		BenchLoop l_Object = new BenchLoop();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1002) {
				java.lang.String l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 2000) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setSystemID(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 2001) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setTargetID(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 2002) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setOwnerID(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 2003) {
				java.lang.String l_aux6 = BinaryInputStream.readString(v_In);
				l_Object.setApplicationID(l_aux6);
				MemoryManagement.free(l_aux6);
			}
			else if (l_key == 2004) {
				l_Object.setGsEnter(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2005) {
				l_Object.setGsIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2006) {
				l_Object.setGsOutNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2007) {
				l_Object.setNebulaEnter(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2008) {
				l_Object.setNebulaIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2009) {
				l_Object.setNebulaOut(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2010) {
				l_Object.setGsEnterNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2011) {
				l_Object.setGsInNebula(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2012) {
				l_Object.setGsOut(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2013) {
				l_Object.setAnalyticsIn(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2014) {
				l_Object.setAnalyticsOut(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}
	/**
	 * Decodes a BenchResult. After the shared ids, every field from 2004 to 2011 is a long.
	 */
	private static Serializable readBenchResult(BinaryStream v_In) {
		BenchResult l_Object = new BenchResult();
		java.lang.String l_aux = null;
		java.lang.String l_aux2 = null;
		short l_length = BinaryInputStream.getShort(v_In);
		for (int i=0; i<l_length; i++) {
			short l_key;
			if ((l_key = BinaryInputStream.getShort(v_In)) == 0) {
				l_aux = BinaryInputStream.readString(v_In);
				l_Object.setStoreId(l_aux);
				MemoryManagement.free(l_aux);
			}
			else if (l_key == 1000) {
				l_aux2 = BinaryInputStream.readString(v_In);
				l_Object.setSenderId(l_aux2);
				MemoryManagement.free(l_aux2);
			}
			else if (l_key == 1001) {
				java.lang.String l_auxx = BinaryInputStream.readString(v_In);
				l_Object.setMessageId(l_auxx);
				MemoryManagement.free(l_auxx);
			}
			else if (l_key == 1002) {
				java.lang.String l_aux3 = BinaryInputStream.readString(v_In);
				l_Object.setRequestId(l_aux3);
				MemoryManagement.free(l_aux3);
			}
			else if (l_key == 2000) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setSystemID(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 2001) {
				java.lang.String l_aux4 = BinaryInputStream.readString(v_In);
				l_Object.setTargetID(l_aux4);
				MemoryManagement.free(l_aux4);
			}
			else if (l_key == 2002) {
				java.lang.String l_aux5 = BinaryInputStream.readString(v_In);
				l_Object.setOwnerID(l_aux5);
				MemoryManagement.free(l_aux5);
			}
			else if (l_key == 2003) {
				java.lang.String l_aux6 = BinaryInputStream.readString(v_In);
				l_Object.setApplicationID(l_aux6);
				MemoryManagement.free(l_aux6);
			}
			else if (l_key == 2004) {
				// Key 2004 means the message count here but gsEnter in BenchLoop. A key's meaning
				// depends on which reader handles it.
				l_Object.setMessageCount(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2005) {
				l_Object.setTimeConsumingMin(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2006) {
				l_Object.setTimeConsumingMax(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2007) {
				l_Object.setTimeConsumingAvg(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2008) {
				l_Object.setTimeConsumingTotal(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2009) {
				l_Object.setIdleTimeMin(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2010) {
				l_Object.setIdleTimeMax(BinaryInputStream.readLong(v_In));
			}
			else if (l_key == 2011) {
				l_Object.setIdleTimeAvg(BinaryInputStream.readLong(v_In));
			}
			else
			{
				BinaryInputStream.skipProperty(v_In);
			}
		}
		return l_Object;
	}

}
