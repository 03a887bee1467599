/*
 * Builds sample messages and storables from the five domains. Each sample is written and read back
 * through the binary streams and through the JSON streams, and the result must have the same
 * toString as the original. One NDomainList, filled in the constructor, resolves each object's
 * domain in both directions. Further tests write lists of 40000 elements and check that they come
 * back whole. Another checks that skipProperty steps over a list, a matrix and a byte so that the
 * next property reads in place. samples is public and static so that other tests can send the same
 * objects.
 */
package com.galteno.serialization;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.galteno.common.domain.GaltenoCommonDomain;
import com.galteno.common.ngdl.nobjects.ForumTopic;
import com.galteno.common.ngdl.nobjects.ForumTopicStatus;
import com.galteno.domain.GaltenoCoreDomain;
import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.game.admin.domain.GaltenoGameAdminDomain;
import com.galteno.game.admin.ngdl.nobjects.GameDeveloper;
import com.galteno.game.admin.ngdl.nobjects.Gender;
import com.galteno.game.core.domain.GaltenoGameCoreDomain;
import com.galteno.game.core.ngdl.nobjects.*;
import com.galteno.game.server.domain.GaltenoGameServerDomain;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.util.NMatrix2;

/** Write then read messages of all five domains through each format's streams and factories. */
public class SerializerRoundTripTest {

	/**
	 * JUnit 4 creates a new instance for each test method, so each test gets its own freshly
	 * filled list.
	 */
	private final NDomainList domains = new NDomainList();

	public SerializerRoundTripTest() {
		domains.setDomainList(Arrays.<NDomain>asList(new GaltenoCoreDomain(), new GaltenoCommonDomain(),
				new GaltenoGameCoreDomain(), new GaltenoGameAdminDomain(), new GaltenoGameServerDomain()));
	}

	/**
	 * Copies the items into a resizable ArrayList, because the list from Arrays.asList has a fixed
	 * size.
	 */
	@SafeVarargs
	private static <T> List<T> list(T... items) {
		return new ArrayList<T>(Arrays.asList(items));
	}

	/** Nested objects across domains, and one object list for each list key the JSON factories write. */
	public static List<Serializable> samples() {
		// This one player is nested in many samples (friends, storables, entry, game, demand,
		// invitation, found, result), so changing it changes many checks at once.
		NPlayer player = new NPlayer();
		player.setId("p1");
		player.setName("Ann");
		player.setConnected(true);
		player.setLoginSource(ThirdPartySource.TWITTER);
		LeaderboardDefinition board = new LeaderboardDefinition();
		board.setId("b1");
		board.setOrder(LeaderboardOrder.DESCENDING);
		board.setDefinitionOrder(2);
		GetFriendsResponse friends = new GetFriendsResponse();
		friends.setRequestId("r1");
		friends.setGetFriendsStatus(GetFriendsStatus.SUCCESS);
		friends.setFriends(list(player));
		GaltenoQuery query = new GaltenoQuery();
		// The query value is JSON text with quotes inside a string, and both formats must keep it
		// intact on the round trip.
		query.setQuery("{\"Name\":\"Ann\"}");
		query.setLimit(5);
		GetPlayersRequest players = new GetPlayersRequest();
		players.setPlayersQuery(query);
		GameDeveloper developer = new GameDeveloper();
		developer.setId("d1");
		developer.setGender(Gender.FEMALE);
		ForumTopic topic = new ForumTopic();
		topic.setTitle("t");
		topic.setForumTopicStatus(ForumTopicStatus.RESOLVED);
		topic.setSubscribers(list("s"));
		topic.setReaders(list("a", "b"));
		NScore score = new NScore();
		score.setValue(12.5);
		NLeaderboardEntry entry = new NLeaderboardEntry();
		entry.setPlayer(player);
		entry.setScore(score);
		NGame game = new NGame();
		game.setOwner(player);
		game.setPlayers(list(player));
		LogNotification log = new LogNotification();
		log.setLogLevel(LogLevel.LOG_LEVEL_WARN);
		log.setMessage("m");

		// Each response below wraps a one-element list with a different element type, covering one
		// object list per list key.
		GetFriendDemandsResponse demands = new GetFriendDemandsResponse();
		NFriendDemand demand = new NFriendDemand();
		demand.setEmitter(player);
		demands.setFriendDemands(list(demand));
		GetScoresResponse scores = new GetScoresResponse();
		scores.setScores(list(score));
		NAchievement achievement = new NAchievement();
		achievement.setId("a1");
		GetAchievementsResponse achievements = new GetAchievementsResponse();
		achievements.setAchievements(list(achievement));
		NAchievementBoard achievementBoard = new NAchievementBoard();
		achievementBoard.setAchievements(list(achievement));
		GetStorablesResponse storables = new GetStorablesResponse();
		// The cast makes list return List<Storable>, which is the type the setter takes.
		storables.setStorables(list((Storable) player));
		NItem item = new NItem();
		item.setPrice(3);
		GetItemsResponse items = new GetItemsResponse();
		items.setItems(list(item));
		GetGamesResponse games = new GetGamesResponse();
		games.setGames(list(game));
		GetGhostsResponse ghosts = new GetGhostsResponse();
		ghosts.setGhosts(list(game));
		NInvitation invitation = new NInvitation();
		invitation.setInvitee(player);
		GetInvitationsResponse invitations = new GetInvitationsResponse();
		invitations.setInvitations(list(invitation));
		GetPlayersResponse found = new GetPlayersResponse();
		found.setPlayers(list(player));
		NLeaderboard leaderboard = new NLeaderboard();
		leaderboard.setLeaderboardEntries(list(entry));
		LogsResponse logs = new LogsResponse();
		logs.setLogNotifications(list(log));
		ExecuteGaltenoQueryResponse result = new ExecuteGaltenoQueryResponse();
		// This storables list holds two different storable types, a LeaderboardDefinition and an
		// NPlayer.
		result.setStorables(list((Storable) board, player));
		// Player, query, score, entry, game, log, demand, achievement, item and invitation are not
		// returned on their own. They travel only inside these containers.
		return Arrays.<Serializable>asList(board, friends, players, developer, topic, demands, scores, achievements,
				achievementBoard, storables, items, games, ghosts, invitations, found, leaderboard, logs, result);
	}

	@Test
	public void binaryRoundTrip() {
		// Every message gets a fresh buffer. The check compares toString forms, so it covers
		// exactly what toString prints.
		for (Serializable message : samples()) {
			ByteBuffer buffer = ByteBuffer.allocate();
			BinaryOutputStream.writeObject(domains, message, new BinaryStream(buffer));
			// flip turns the written buffer into a readable one whose limit is the written size,
			// as ByteBufferTest shows. Without it, the read would not see the written bytes.
			buffer.flip();
			assertEquals(message.toString(), BinaryInputStream.readObject(domains, new BinaryStream(buffer)).toString());
		}
	}

	@Test
	public void binaryListOfMoreThan32767ElementsReadsBackWhole() {
		List<String> readers = new ArrayList<String>();
		// 40000 is above 32767, the largest signed short, so the list length must be carried in a
		// wider form to come back whole.
		for (int i = 0; i < 40000; i++) {
			readers.add("p" + i);
		}
		ForumTopic topic = new ForumTopic();
		topic.setReaders(readers);
		ByteBuffer buffer = ByteBuffer.allocate();
		BinaryOutputStream.writeObject(domains, topic, new BinaryStream(buffer));
		buffer.flip();
		List<String> read = ((ForumTopic) BinaryInputStream.readObject(domains, new BinaryStream(buffer))).getReaders();
		assertEquals(40000, read.size());
		assertEquals(readers, read);
	}

	@Test
	public void skippedListMatrixAndByteLeaveTheNextPropertyInPlace() {
		ByteBuffer buffer = ByteBuffer.allocate();
		BinaryStream stream = new BinaryStream(buffer);
		// Writes three properties, each a short ID followed by its value: an integer list (2001),
		// a matrix (2002) and a byte (2003). The byte's ID is written by hand because writeByte
		// takes none. A string property, 2004, follows.
		BinaryOutputStream.writeIntegerList(list(7, 8, 9), 2001, stream);
		BinaryOutputStream.writeNMatrix2(domains, new NMatrix2((short) 1, (short) 2), 2002, stream);
		stream.putShort((short) 2003);
		BinaryOutputStream.writeByte((byte) 5, stream);
		BinaryOutputStream.writeStringProperty("next", 2004, stream);
		buffer.flip();
		for (int property = 2001; property <= 2003; property++) {
			assertEquals(property, stream.getShort());
			// skipProperty must use up exactly the bytes of the value, so that the next getShort
			// lands on the next ID.
			BinaryInputStream.skipProperty(stream);
		}
		// Reading 2004 and then "next" here shows that all three skips were exact.
		assertEquals(2004, stream.getShort());
		assertEquals("next", BinaryInputStream.readString(stream));
	}

	@Test
	public void jsonRoundTrip() {
		for (Serializable message : samples()) {
			// writeObject returns the JSONObject it filled. Its text is parsed into a new
			// JSONObject, so the read goes through the text form rather than the same in-memory
			// object.
			JSONObject written = JsonOutputStream.writeObject(domains, message, new JSONObject());
			JSONObject read = new JSONObject();
			read.setJson(written.toString());
			Serializable back = JsonInputStream.readObject(domains, read, null);
			assertEquals(message.toString(), back.toString());
			// what was read back (absent fields read as null) is stored again as it stands
			JsonOutputStream.writeObject(domains, back, new JSONObject());
		}
	}

	@Test
	public void objectListOfMoreThan32767ElementsReadsBackWhole() {
		List<Storable> players = new ArrayList<Storable>();
		for (int i = 0; i < 40000; i++) {
			NPlayer player = new NPlayer();
			player.setId("p" + i);
			players.add(player);
		}
		GetStorablesResponse storables = new GetStorablesResponse();
		storables.setStorables(players);
		ExecuteGaltenoQueryResponse result = new ExecuteGaltenoQueryResponse();
		// Both responses share the same 40000-player list, so the object-list path of each
		// response type is checked at that size.
		result.setStorables(players);
		for (Serializable message : Arrays.<Serializable>asList(storables, result)) {
			ByteBuffer buffer = ByteBuffer.allocate();
			BinaryOutputStream.writeObject(domains, message, new BinaryStream(buffer));
			buffer.flip();
			assertEquals(message.toString(), BinaryInputStream.readObject(domains, new BinaryStream(buffer)).toString());
		}
	}
}
