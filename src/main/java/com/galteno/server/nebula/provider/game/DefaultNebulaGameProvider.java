/*
 * Keeps running games in memory, writes each one as a binary ".bak" file under storagePath, and
 * indexes a copy through a DAO for queries. Ghost games use their own directory and DAO. Two maps
 * keyed by game id hold the games and their game loops, and the storing methods keep each loop
 * pointing at the newest game instance. A cache miss in getGame reads the file back, caches the
 * game and attaches a fresh loop. All collaborators come in through setters and must be set before
 * games are created or loaded.
 */
package com.galteno.server.nebula.provider.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.database.pub.game.GameDAO;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.gameserver.exception.LoadGameException;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.provider.GameIdProvider;
import com.galteno.gameserver.server.BasicNugget;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultNebulaGameProvider  implements NebulaGameProvider {

	private static final Logger logger = LoggerFactory.getLogger(DefaultNebulaGameProvider.class);

	private static final String GAME_REGISTERED_MESSAGE="Game registry successfully [{game}]";

	private static final String GAME_UNREGISTERED_MESSAGE="Unregistry game successfully[{game}]";

	private static final String GAME_ALREADY_REGISTERED_MESSAGE ="Game already registry [{game}]";

	private static final String GAME_NOT_REGISTERED_MESSAGE="Game not registry [{game}]";

	private static final String GAMES_DIR = "games";

	private static final String GHOSTS_DIR = "ghosts";
	
	/**
	 * getLiveGames reads the values of this map, while storeGame and loadGame replace its entries.
	 */
	private final Map<String, NGame> gamesById;

	/**
	 * Entries are added only by addGameLoop, so only games created or reloaded through this
	 * provider have a loop.
	 */
	private final Map<String, GameLoop> gameLoops;

	private String storagePath;

	private NDomainList domainList;

	private GameDAO gameDAO;

	private GameDAO ghostDAO;

	private GameIdProvider gameIdProvider;

	private GaltenoServerAPI serverApi;

	private BasicNugget nugget;

	public DefaultNebulaGameProvider() {
	
		gamesById = new HashMap<String, NGame>();
		gameLoops = new HashMap<String, GameLoop>();
	
	}
	

	@Override
	public final NGame createGame(NGame g) {

		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("createGameLoop with Game(").append(System.identityHashCode(g)).append(") ").append(g).toString());
		}
		// The id must be set before saveGame, because the cache key, the loop key and the file
		// name all come from it. A game with no running state starts as PENDING.
		g.setId(gameIdProvider.nextGameId());
		if(g.getGameRunningState()==null){
			g.setGameRunningState(GameRunningState.PENDING);
		}
		
		// saveGame runs before any loop exists, so storeGame finds none, and the new loop is
		// attached to the returned game here.
		NGame game = saveGame(g);		
		GameLoop gameLoop = newGameLoop();
		gameLoop.setGame(game);
		gameLoop.setGaltenoServerAPI(serverApi);
		addGameLoop(gameLoop);
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("createGameLoop return Game(").append(System.identityHashCode(game)).append(") ").append(game.getId()).toString());
		}
		return game;
	}


	private NGame addGameLoop(GameLoop gl) {
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("addGameLoop with Game(").append(System.identityHashCode(gl.getGame())).append(") ").append(gl.getGame()).toString());
		}
		NGame g = gl.getGame();
		gameLoops.put(g.getId(), gl);
		return g;
	}
	

	@SuppressWarnings("rawtypes")
	private NGame reloadGameLoop(String gid) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("loading gameloop id : ").append(gid).toString());
		}
		NGame game = reloadGame(gid);
		if(game!=null){
			game.getPlayers().clear();
			GameLoop gl = newGameLoop();
			gl.setGame(game);
			gl.setGaltenoServerAPI(serverApi);
			addGameLoop(gl);
		}
		
		return game;
	}

	@SuppressWarnings("rawtypes")
	private GameLoop newGameLoop() {
		return nugget.createGameLoop();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final GameLoop getGameLoop(String gid) {
		return gameLoops.get(gid);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final NGame saveGame(NGame g) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("saveGame with Game(").append(System.identityHashCode(g)).append(") ").append(g).toString());
		}
		
		/**
		 * Update memory cache
		 */
		storeGame(g);

		/**
		 * Store a simple version of the game for DAO research
		 */
		NGame simpleVersion = (NGame)g.clone();
		// The DAO gets a clone with no game state, so query results carry metadata only; the
		// cached and file copies keep the full state. A failed file write is only logged and does
		// not stop this save.
		simpleVersion.setGameState(null);
		gameDAO.saveGame(simpleVersion);
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("saveGame return Game(").append(System.identityHashCode(g)).append(") ").append(g).toString());
		}
		
		return g;
	}

	@Override
	public List<NGame> getLiveGames() {
		// Returns a snapshot, so later cache changes do not alter the list.
		return new ArrayList<NGame>(gamesById.values());
	}

	@Override
	public final List<NGame> findGames(GaltenoQuery query)
			throws InvalidGaltenoQueryException {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("findGames with GaltenoQuery :").append(query).toString());
		}
		
		return gameDAO.findGames(query);
	}

	
	private NGame addGame(NGame g) {
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("addGame with Game(").append(System.identityHashCode(g)).append(") ").append(g).toString());
		}
		
		NGame x = gamesById.get(g.getId());
		// On a duplicate id the cached instance is kept and returned, and g is dropped with a
		// warning.
		if (x != null) {
			logger.warn(GAME_ALREADY_REGISTERED_MESSAGE.replace("{game}", x.getId()+""));
			return x;
		}
		gamesById.put(g.getId(),g);
		
		logger.info(GAME_REGISTERED_MESSAGE.replace("{game}", g.getId()+""));
		return g;
	}

	@Override
	public final NGame getGame(String id) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("getGame with Id ").append(id).toString());
		}
		
		NGame game = gamesById.get(id);		
		// A game absent from this process's cache, for example after a restart, is read from its
		// file. A missing file gives null, and a read failure surfaces as LoadGameException.
		if (game == null) {
			if(logger.isTraceEnabled()){
				logger.trace(new StringBuilder("getGame can't find in map trying to reload from file ").append(id).toString());
			}
			game = reloadGameLoop(id);	
		}
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("getGame return Game(").append(System.identityHashCode(game)).append(") ").append(game).toString());
		}
		
		return game;
	}

	@Override
	public final void removeGame(String id) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("removeGame with Id ").append(id).toString());
		}
		
		NGame x = gamesById.get(id);
		// An unknown id only logs a warning, and removal from both maps, the DAO and disk still
		// runs.
		if (x == null) {
			logger.warn(GAME_NOT_REGISTERED_MESSAGE.replace("{game}", id +""));
		}
		gamesById.remove(id);
		gameLoops.remove(id);
		gameDAO.deleteById(id);
		// removeGhost deletes gid.bak from the games directory, the file that storeGame writes.
		removeGhost(id);
		logger.info(GAME_UNREGISTERED_MESSAGE.replace("{game}", id+""));
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <G extends NGame> G loadGame(String gid) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("loadGame with Id ").append(gid).toString());
		}
		
		// Read failures are rethrown as LoadGameException, while a missing file yields null with
		// an error log. On success any existing loop is pointed at the fresh instance and the
		// cache entry is replaced.
		NGame game;
		try {
			game = readGame(gid,getGamesPath());
		} catch (Exception e) {
			logger.error("Can't load game "+gid, e);
			throw new LoadGameException(gid, e);
		}
		
		if (game != null) {
			GameLoop gl = gameLoops.get(gid);
			if(gl!=null){
				gl.setGame(game);
			}
			gamesById.put(gid, game);
		} else {
			logger.error("Can't find game with id " + gid);
		}
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("loadGame return Game(").append(System.identityHashCode(game)).append(") ").append(game).toString());
		}
		
		return (G)game;
	}

	
	@Override
	public final NGame reloadGame(String gid) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("reloadGame ").append(gid).toString());
		}
		
		return loadGame(gid);
	}

	@Override
	public final void storeGame(NGame g) {
		
		if(logger.isTraceEnabled()){
			logger.trace(new StringBuilder("storeGame with Game(").append(System.identityHashCode(g)).append(") ").append(g).toString());
		}
		
		// The cache and loop are updated before the write, so they hold g even if writing the file
		// fails.
		gamesById.put(g.getId(), g);
		GameLoop gl = gameLoops.get(g.getId());
		if (gl != null) {
			gl.setGame(g);
		}

		try {
			writeGame(g,getGamesPath());
		} catch (Exception e) {
			logger.error("Can't store game " + g.getId(), e);
		}
	}

	@Override
	public final void setRunningState(String gameId,GameRunningState state) {
		gameDAO.setRunningState(gameId, state);
	}

	@Override
	public final NGame loadGhost(String gid) {
		NGame game;
		// Unlike loadGame, a read failure here returns null after logging instead of throwing.
		try {
			game = readGame(gid,getGhostsPath());
		} catch (Exception e) {
			logger.error("Can't load guost " + gid, e);
			return null;
		}
		return game;
	}

	@Override
	public final NGame saveGhost(NGame g) {
		// The full game, state included, is written to the ghosts directory first. The method
		// returns whatever ghostDAO.saveGame returns.
		storeGhost(g);
		return ghostDAO.saveGame(g);
	}


	@SuppressWarnings("unchecked")
	@Override
	public final List<NGame> findGhosts(GaltenoQuery query)
			throws InvalidGaltenoQueryException {
		return ghostDAO.findGames(query);
	}

	@Override
	public final void storeGhost(NGame g) {
		try {
			writeGame(g,getGhostsPath());
		} catch (Exception e) {
			logger.error("Can't store guost " + g.getId(), e);
		}
	}

	private void writeGame(NGame g, String path) throws Exception {
		// Serializes g with domainList, then writes the bytes up to the buffer's limit after
		// flip() to dir/id.bak. It creates the directory if needed and replaces any existing file,
		// and an id resolving outside the directory raises IOException.
		ByteBuffer bb = ByteBuffer.allocate();
		BinaryStream os = new BinaryStream(bb);
		BinaryOutputStream.writeObject(domainList, g, os);
		bb.flip();
		
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File gameFile = resolveGameFile(dir, g.getId());
		if (gameFile == null) {
			throw new IOException("Invalid game id " + g.getId());
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(gameFile);
			fos.write(bb.getBytes(bb.limit()));
			fos.flush();
		} finally {
			if (fos != null) {
				fos.close();
			}
		}
	}

	@Override
	public final void removeGhost(String gid) {
		File f = resolveGameFile(new File(getGamesPath()), gid);
		if (f != null && f.exists()) {
			if (!f.delete()) {
				logger.warn("Canno't remove game backup" + gid);
			}
		}
	}

	private NGame readGame(String gid, String path) throws Exception {

		File dir = new File(path);
		File gameFile = resolveGameFile(dir, gid);
		
		NGame g = null;
		// A missing file, or an id rejected by resolveGameFile, yields null instead of an
		// exception.
		if (gameFile != null && gameFile.exists()) {
			byte[] packetBuffer = readFile(gameFile);
			ByteBuffer bb = ByteBuffer.wrap(packetBuffer);
			BinaryStream os = new BinaryStream(bb);
			g = (NGame) BinaryInputStream.readObject(domainList, os);					
		}
		
		return g;
	}
	
	/**
	 * Returns dir/gid.bak only if its canonical path lies inside dir, with a trailing separator
	 * added so that sibling prefixes fail. With base "/data/games/", the id "x" gives
	 * "/data/games/x.bak" and is accepted, while "../games2/x" gives "/data/games2/x.bak" and is
	 * rejected. Canonicalization errors also return null.
	 */
	private static File resolveGameFile(File dir, String gid) {
		File f = new File(dir, gid + ".bak");
		try {
			String base = dir.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base += File.separator;
			}
			return f.getCanonicalPath().startsWith(base) ? f : null;
		} catch (IOException e) {
			return null;
		}
	}

	private static byte[] readFile(File file) throws IOException {

		// The buffer is sized to the file length and filled by one read call; -1 from that call
		// becomes an IOException, and errors on close are ignored.
		byte[] buffer = new byte[(int) file.length()];
		InputStream ios = null;
		try {
			ios = new FileInputStream(file);
			if (ios.read(buffer) == -1) {
				throw new IOException("EOF reached while trying to read the whole file");
			}
		} finally {
			try {
				if (ios != null)
					ios.close();
			} catch (IOException _ex) {
			}
		}

		return buffer;
	}


	public String getStoragePath() {
		return storagePath;
	}

	public void setStoragePath(String storagePath) {
		this.storagePath = storagePath;
	}

	private String getGamesPath() {
		return storagePath + File.separator + GAMES_DIR + File.separator;
	}

	private String getGhostsPath() {
		return storagePath + File.separator + GHOSTS_DIR + File.separator;
	}


	public NDomainList getDomainList() {
		return domainList;
	}


	public void setDomainList(NDomainList domainList) {
		this.domainList = domainList;
	}

	public void setGameDAO(GameDAO gameDAO) {
		this.gameDAO = gameDAO;
	}

	public void setGhostDAO(GameDAO ghostDAO) {
		this.ghostDAO = ghostDAO;
	}


	public void setServerApi(GaltenoServerAPI serverApi) {
		this.serverApi = serverApi;
	}


	public void setNugget(BasicNugget nugget) {
		this.nugget = nugget;
	}


	public void setGameIdProvider(GameIdProvider gameIdProvider) {
		this.gameIdProvider = gameIdProvider;
	}

}
