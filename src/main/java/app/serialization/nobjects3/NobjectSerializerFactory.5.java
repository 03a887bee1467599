package app.serialization.nobjects3;

import com.galteno.NError;
import com.galteno.common.ngdl.nobjects.BillingInformationType;
import com.galteno.common.ngdl.nobjects.ClickTracker;
import com.galteno.common.ngdl.nobjects.EmailCampaign;
import com.galteno.common.ngdl.nobjects.EmailCampaignState;
import com.galteno.common.ngdl.nobjects.EmailCampaignTracking;
import com.galteno.common.ngdl.nobjects.EntityType;
import com.galteno.common.ngdl.nobjects.ForumPost;
import com.galteno.common.ngdl.nobjects.ForumTopic;
import com.galteno.common.ngdl.nobjects.ForumTopicStatus;
import com.galteno.common.ngdl.nobjects.LocationZone;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.ngdl.nobjects.NMail;
import com.galteno.common.ngdl.nobjects.PaymentTransactionType;
import com.galteno.common.ngdl.nobjects.PaymentType;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

// Builds serializable objects from a string stream, chosen by their serializable id.
public final class NobjectSerializerFactory implements SerializerFactory {

	@Override
	public final com.galteno.network.Serializable readSerializable(
			final NDomainList domainList, final DataStream buffer,
			final Short serializableId) {
		// Only StringStream buffers work here; any other DataStream throws ClassCastException.
		// serializableId must not be null, because shortValue is called on it.
		StringStream stream = (StringStream) buffer;
		// Ids 0 to 6 are enum types written as a single integer code. Ids from 3000 are objects
		// written as a short property count followed by pairs of property id and value. Any other
		// id ends in the NError below.
		if (serializableId.shortValue() == 0) {
			return readForumTopicStatus(stream);
		} else if (serializableId.shortValue() == 1) {
			return readCampaignState(stream);
		} else if (serializableId.shortValue() == 2) {
			return readLocationZone(stream);
		} else if (serializableId.shortValue() == 3) {
			return readPaymentType(stream);
		} else if (serializableId.shortValue() == 4) {
			return readPaymentTransactionType(stream);
		} else if (serializableId.shortValue() == 5) {
			return readBillingInformationType(stream);
		} else if (serializableId.shortValue() == 6) {
			return readEntityType(stream);
		} else if (serializableId.shortValue() == 3000) {
			return readAccount(stream);
		} else if (serializableId.shortValue() == 3001) {
			return readForumTopic(domainList, stream);
		} else if (serializableId.shortValue() == 3002) {
			return readForumPost(stream);
		} else if (serializableId.shortValue() == 3003) {
			final NMail object = new NMail();
			// The property count is a short. Zero or a negative count returns an NMail with no
			// property set.
			final short propertyCount = StringInputStream.getShort(stream);

			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				// Property id 0 is storeId on every object type in this factory, and ids from 1000
				// belong to the type. Properties may come in any order, and a repeated id calls
				// its setter again, so the last value wins.
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					// Each string is given to its setter before MemoryManagement.free is called on
					// it. Keep that order when adding string properties.
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String name;
					object.setName((name = StringInputStream.readString(stream)));
					MemoryManagement.free(name);
				} else if (propertyId == 1002) {
					String subject;
					object.setSubject((subject = StringInputStream
							.readString(stream)));
					MemoryManagement.free(subject);
				} else if (propertyId == 1003) {
					String content;
					object.setContent((content = StringInputStream
							.readString(stream)));
					MemoryManagement.free(content);
				} else if (propertyId == 1004) {
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1005) {
					object.setUseTemplate((StringInputStream.readBoolean(stream)));
				} else {
					// Unknown property ids are passed over with skipProperty so that the next
					// getShort reads a property id. Without it, the unknown value's bytes would be
					// read as the next id.
					StringInputStream.skipProperty(stream);
				}
			}

			// Only properties present in the stream are set; all others keep the values given by
			// the constructor.
			return object;
		} else if (serializableId.shortValue() == 3004) {
			// EmailCampaign uses ids 1000 to 1012. The longs are creation date, period and max
			// email, the booleans finishable, and the state is a nested object. Everything else is
			// a string.
			final EmailCampaign object = new EmailCampaign();
			final short propertyCount = StringInputStream.getShort(stream);

			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String name;
					object.setName((name = StringInputStream.readString(stream)));
					MemoryManagement.free(name);
				} else if (propertyId == 1002) {
					String code;
					object.setCode((code = StringInputStream.readString(stream)));
					MemoryManagement.free(code);
				} else if (propertyId == 1003) {
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1004) {
					String emailId;
					object.setEmailId((emailId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailId);
				} else if (propertyId == 1005) {
					object.setPeriod((StringInputStream.readLong(stream)));
				} else if (propertyId == 1006) {
					object.setMaxEmail((StringInputStream.readLong(stream)));
				} else if (propertyId == 1007) {
					// The state is a nested serializable read through domainList, so this property
					// needs the domain list passed down. A value of another type fails the cast.
					object.setState((EmailCampaignState) StringInputStream.readObject(domainList, stream));
				} else if (propertyId == 1008) {
					String source;
					object.setSource((source = StringInputStream
							.readString(stream)));
					MemoryManagement.free(source);
				} else if (propertyId == 1009) {
					String nQuery;
					object.setNQuery((nQuery = StringInputStream
							.readString(stream)));
					MemoryManagement.free(nQuery);
				} else if (propertyId == 1010) {
					String emailSelectorClass;
					object.setEmailSelectorClass((emailSelectorClass = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailSelectorClass);
				} else if (propertyId == 1011) {
					String emailFillerClass;
					object.setEmailFillerClass((emailFillerClass = StringInputStream
							.readString(stream)));
					MemoryManagement.free(emailFillerClass);
				} else if (propertyId == 1012) {
					object.setFinishable((StringInputStream.readBoolean(stream)));
				} else {
					StringInputStream.skipProperty(stream);
				}
			}

			return object;
		} else if (serializableId.shortValue() == 3005) {
			// EmailCampaignTracking uses ids 1000 to 1006. Only 1006, the click tracker list, is
			// read element by element here rather than through a StringInputStream helper.
			final EmailCampaignTracking object = new EmailCampaignTracking();
			final short propertyCount = StringInputStream.getShort(stream);

			for (int i = 0; i < propertyCount; i++) {
				short propertyId;
				if ((propertyId = StringInputStream.getShort(stream)) == 0) {
					String storeId;
					object.setStoreId((storeId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					object.setId((id = StringInputStream.readString(stream)));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String campaignId;
					object.setCampaignId((campaignId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(campaignId);
				} else if (propertyId == 1002) {
					String targetId;
					object.setTargetId((targetId = StringInputStream
							.readString(stream)));
					MemoryManagement.free(targetId);
				} else if (propertyId == 1003) {
					String targetType;
					object.setTargetType((targetType = StringInputStream
							.readString(stream)));
					MemoryManagement.free(targetType);
				} else if (propertyId == 1004) {
					object.setSuccessed((StringInputStream.readBoolean(stream)));
				} else if (propertyId == 1005) {
					object.setCreationDate((StringInputStream.readLong(stream)));
				} else if (propertyId == 1006) {
					List clickTrackers = new ArrayList<>();
					// a zero marker means no list follows
					if (stream.get() != 0) {
						// This int follows the marker and is read only to move past it; its value
						// is not used.
						stream.getInt();
						// The element count is a short, so a zero or negative count leaves the
						// list empty.
						final short size = stream.getShort();
						clickTrackers = new ArrayList<>();
						for (int j = 0; j < size; j++) {
							// Each element is a nested serializable read through domainList; an
							// element that is not a ClickTracker fails this cast with a
							// ClassCastException.
							clickTrackers.add((ClickTracker) StringInputStream.readObject(domainList, stream));
						}
					}
					object.setClickTrackers(clickTrackers);
				} else {
					StringInputStream.skipProperty(stream);
				}
			}

			return object;
		} else if (serializableId.shortValue() == 3006) {
			return readClickTracker(stream);
		} else if (serializableId.shortValue() == 3007) {
			return readProspectContext(stream);
		} else if (serializableId.shortValue() == 3008) {
			return readApplicationProspectContext(domainList, stream);
		} else if (serializableId.shortValue() == 3009) {
			return readProspectApplication(stream);
		} else if (serializableId.shortValue() == 3010) {
			return readProspect(domainList, stream);
		} else if (serializableId.shortValue() == 3011) {
			return readAnalyticsNotification(domainList, stream);
		} else if (serializableId.shortValue() == 3012) {
			return readAnalyticsSnapshot(domainList, stream);
		} else if (serializableId.shortValue() == 3013) {
			return readBenchLoop(stream);
		} else if (serializableId.shortValue() == 3014) {
			return readBenchResult(stream);
		} else if (serializableId.shortValue() == 3015) {
			return readGameStartedMonitor(stream);
		} else if (serializableId.shortValue() == 3016) {
			return readConcurrentPlayerMonitor(stream);
		} else if (serializableId.shortValue() == 3017) {
			return readDatabaseAccess(stream);
		} else if (serializableId.shortValue() == 3018) {
			return readDatabaseAccessMonitor(stream);
		} else if (serializableId.shortValue() == 3019) {
			return readPlayerConnectionMonitor(domainList, stream);
		} else if (serializableId.shortValue() == 3020) {
			return readCountryCount(stream);
		} else if (serializableId.shortValue() == 3021) {
			return readPlatformCount(stream);
		} else if (serializableId.shortValue() == 3022) {
			return readAdDisplayedNotification(stream);
		} else if (serializableId.shortValue() == 3023) {
			return readAdDisplayedMonitor(stream);
		} else if (serializableId.shortValue() == 3024) {
			return readAffiliate(domainList, stream);
		} else if (serializableId.shortValue() == 3025) {
			return readAffiliateSource(stream);
		} else if (serializableId.shortValue() == 3026) {
			return readPaymentBalance(stream);
		} else if (serializableId.shortValue() == 3027) {
			return readPaymentTransaction(domainList, stream);
		} else if (serializableId.shortValue() == 3028) {
			return readPaymentSetting(domainList, stream);
		} else if (serializableId.shortValue() == 3029) {
			return readBillingInformation(domainList, stream);
		} else if (serializableId.shortValue() == 3030) {
			return readPlayerConnectedNotification(stream);
		} else {
			// The message carries the unknown id, and no cause is attached.
			throw new NError("No serializer found for type " + serializableId,
					null);
		}
	}

	/**
	 * Enum types are sent as one integer code, and fromValue maps it to the constant. What an
	 * unmapped code gives back is up to fromValue.
	 */
	private static com.galteno.network.Serializable readForumTopicStatus(final StringStream stream) {
		Integer code;
		return ForumTopicStatus.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readCampaignState(final StringStream stream) {
		Integer code;
		return EmailCampaignState.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readLocationZone(final StringStream stream) {
		Integer code;
		return LocationZone.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readPaymentType(final StringStream stream) {
		Integer code;
		return PaymentType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readPaymentTransactionType(
			final StringStream stream) {
		Integer code;
		return PaymentTransactionType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readBillingInformationType(
			final StringStream stream) {
		Integer code;
		return BillingInformationType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	private static com.galteno.network.Serializable readEntityType(final StringStream stream) {
		Integer code;
		return EntityType.fromValue((code = StringInputStream
				.readInteger(stream)));
	}

	/**
	 * NAccount uses ids 1000 to 1007. All are strings except 1007, the active flag, which is a
	 * boolean. No property is nested, so no domain list is needed.
	 */
	private static com.galteno.network.Serializable readAccount(final StringStream stream) {
		final NAccount object = new NAccount();
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String login;
				object.setLogin((login = StringInputStream.readString(stream)));
				MemoryManagement.free(login);
			} else if (propertyId == 1002) {
				String password;
				object.setPassword((password = StringInputStream
						.readString(stream)));
				MemoryManagement.free(password);
			} else if (propertyId == 1003) {
				String firstName;
				object.setFirstName((firstName = StringInputStream
						.readString(stream)));
				MemoryManagement.free(firstName);
			} else if (propertyId == 1004) {
				String lastName;
				object.setLastName((lastName = StringInputStream
						.readString(stream)));
				MemoryManagement.free(lastName);
			} else if (propertyId == 1005) {
				String username;
				object.setUsername((username = StringInputStream
						.readString(stream)));
				MemoryManagement.free(username);
			} else if (propertyId == 1006) {
				String avatar;
				object.setAvatar((avatar = StringInputStream.readString(stream)));
				MemoryManagement.free(avatar);
			} else if (propertyId == 1007) {
				object.setActive(StringInputStream.readBoolean(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}

	/**
	 * ForumTopic needs domainList because its status (1006) is a nested serializable. Subscribers
	 * (1007) and readers (1008) are read as string lists, and the post count (1004) as an integer.
	 */
	private static com.galteno.network.Serializable readForumTopic(final NDomainList domainList, final StringStream stream) {
		final ForumTopic object = new ForumTopic();
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String title;
				object.setTitle((title = StringInputStream.readString(stream)));
				MemoryManagement.free(title);
			} else if (propertyId == 1002) {
				String authorId;
				object.setAuthorId((authorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(authorId);
			} else if (propertyId == 1003) {
				object.setLastUpdate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1004) {
				object.setPostCount((StringInputStream.readInteger(stream)));
			} else if (propertyId == 1005) {
				String lastAuthorId;
				object.setLastAuthorId((lastAuthorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(lastAuthorId);
			} else if (propertyId == 1006) {
				object.setForumTopicStatus((ForumTopicStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 1007) {
				object.setSubscribers((StringInputStream
						.readStringList(stream)));
			} else if (propertyId == 1008) {
				object.setReaders((StringInputStream.readStringList(stream)));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}

	/**
	 * ForumPost holds only strings and longs, so it is read without a domain list. Ids 1003 and
	 * 1004 are both longs, last update and creation date, in that order.
	 */
	private static com.galteno.network.Serializable readForumPost(final StringStream stream) {
		final ForumPost object = new ForumPost();
		final short propertyCount = StringInputStream.getShort(stream);

		for (int i = 0; i < propertyCount; i++) {
			short propertyId;
			if ((propertyId = StringInputStream.getShort(stream)) == 0) {
				String storeId;
				object.setStoreId((storeId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000) {
				String id;
				object.setId((id = StringInputStream.readString(stream)));
				MemoryManagement.free(id);
			} else if (propertyId == 1001) {
				String topicId;
				object.setTopicId((topicId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(topicId);
			} else if (propertyId == 1002) {
				String authorId;
				object.setAuthorId((authorId = StringInputStream
						.readString(stream)));
				MemoryManagement.free(authorId);
			} else if (propertyId == 1003) {
				object.setLastUpdate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1004) {
				object.setCreationDate((StringInputStream.readLong(stream)));
			} else if (propertyId == 1005) {
				String content;
				object.setContent((content = StringInputStream
						.readString(stream)));
				MemoryManagement.free(content);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}

		return object;
	}

}
