/*
 * Reads a game's binary log file and returns the matching entries to the game server. execute
 * builds the file path from the request's developer, game and version ids and opens it read-only
 * once resolveLogFile confirms it lies under the logs folder. It then scans entries in file order,
 * filtering by time range and level, and sends the decoded LogNotification objects in an OK
 * LogsResponse. reset sends a FAILED response instead when reading fails or the handler reports an
 * execution error.
 */
package com.galteno.server.nebula.processor.admin.command;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogsRequestHandler extends MessageHandler<NebulaMessage> {

	private NebulaAPI nebulaApi;
	private Logger logger = LoggerFactory.getLogger(LogsRequestHandler.class);
	

	public LogsRequestHandler(IncomingCommandContext<NebulaMessage> messageContext, ServerAPI api) {
		super(messageContext, api);
		this.nebulaApi = (NebulaAPI) api;
	}

	@Override
	final protected void prepare() throws GaltenoException {
		super.prepare();
	}

	/**
	 * The exception details are ignored; the requester only receives the FAILED response built by
	 * reset.
	 */
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
		reset();
	}

	@Override
	final protected void execute() {
		long start = System.currentTimeMillis();
		LogsRequest logsRequest = (LogsRequest) message.getMessage();
		String developerId = logsRequest.getDeveloperId();
		String gameId = logsRequest.getGameId();
		String gameVersionId = logsRequest.getGameVersionId();
		LogLevel logLevel = logsRequest.getLogLevel();
		// Both bounds are unboxed in the comparisons below, so a null bound throws
		// NullPointerException inside the try and is answered with FAILED.
		Long fromTimestamp = logsRequest.getFromTimestamp();
		Long toTimestamp = logsRequest.getToTimestamp();
		List<LogNotification> logNotifications =  new ArrayList<LogNotification>();
		// The path is <logs folder>/<developer>/<game>/<game>-<version>.log. For example, developer
		// d1, game g1 and version 3 give games-logs/d1/g1/g1-3.log.
		StringBuilder logPath = new StringBuilder(nebulaApi.getLogsPath()).append("/");
		logPath.append(developerId);
		logPath.append("/");
		logPath.append(gameId);
		logPath.append("/");
		logPath.append(gameId);
		logPath.append("-");
		logPath.append(gameVersionId);
		logPath.append(".log");
		
		RandomAccessFile randomAccessFile = null;
		try {
			// A path that resolves outside the logs folder raises FileNotFoundException, so it is
			// answered like a missing file: an OK response with no entries.
			randomAccessFile = new RandomAccessFile(resolveLogFile(nebulaApi.getLogsPath(), logPath.toString()), "r");
			long fileLength = randomAccessFile.length();
			new StringBuilder("file lenght : ").append(fileLength);
			// each entry: timestamp (long), level (byte), payload length (int), payload
			while(randomAccessFile.getFilePointer() < fileLength) {
				Long timestamp = randomAccessFile.readLong();
				byte level = randomAccessFile.readByte();
				int length = randomAccessFile.readInt();
				// The scan ends at the first entry newer than toTimestamp, so it relies on entries
				// being in ascending time order; with bounds 100 to 200, an entry at 250 ends the
				// read even if a later entry is stamped 150.
				if(timestamp > toTimestamp) {
					break;
				}
				
				// An entry is kept when its stored level byte is at least the ordinal of the
				// requested level: a requested ordinal of 2 skips levels 0 and 1 and keeps 2 and
				// above. A null level keeps every level. Skipped entries are passed by seeking
				// over their payload without reading it.
				if(timestamp < fromTimestamp || (logLevel != null && logLevel.ordinal() > level)) {
					randomAccessFile.seek(randomAccessFile.getFilePointer() + length);
				}
				else {
					byte[] data = new byte[length];
					int readBytes = 0;
					// If one read returns fewer bytes than length, the entry is not added and the
					// loop continues from the pointer's new position.
					if((readBytes = randomAccessFile.read(data)) == length) {
						// The payload is decoded with the API's domain list; a payload of any
						// other type throws ClassCastException and leads to a FAILED response.
						LogNotification logNotification = (LogNotification) BinaryInputStream.readObject(nebulaApi.getDomainList(), new BinaryStream(ByteBuffer.wrap(data)));
						logNotifications.add(logNotification);
					}
				}
				
			}
		} catch (FileNotFoundException e) {
			// A missing file is not an error: control falls through and an OK response with an
			// empty list is sent.
			logger.warn("Logs Request but no file found :"+logPath.toString(), e);
		}
		catch(Exception e) {
			logger.error("An error occured ", e);
			// The return stops the OK response from also being sent; the finally block still
			// closes the file.
			reset();
			return;
		}
		finally {
			try {
				if(randomAccessFile != null) {
					randomAccessFile.close();
				}
			} catch (IOException e) {
				logger.error("Cannot close file ", e);
			}
		}
		
		long end = System.currentTimeMillis();
		new StringBuilder("LogsRequestHandler take ").append(end-start).append(" milli seconds for ").append(logNotifications.size()).append(" logs entries");
		LogsResponse logsResponse = new LogsResponse();
		// The ids here come from the inner LogsRequest, while reset copies them from the envelope.
		logsResponse.setMessageId(logsRequest.getMessageId());
		logsResponse.setRequestId(logsRequest.getRequestId());
		logsResponse.setLogNotifications(logNotifications);
		logsResponse.setExecutionStatus(ExecutionStatus.OK);
		try {
			nebulaApi.sendToGameServer(logsResponse, connection);
		} catch (Exception e) {
			logger.error("Cannot send message ", e);
		}

	}

	/**
	 * Canonical forms resolve ".." and symbolic links. The trailing separator stops a sibling such
	 * as games-logs2 from passing the prefix test. Relative paths are taken from the working
	 * directory.
	 */
	private static File resolveLogFile(String logsPath, String logPath) throws IOException {
		// Example: with logs path /srv/games-logs, the file
		// /srv/games-logs/d1/g1/../../../other/a.log canonicalizes to /srv/other/a.log, fails the
		// prefix /srv/games-logs/ and throws FileNotFoundException.
		File baseDir = new File(logsPath).getCanonicalFile();
		File logFile = new File(logPath).getCanonicalFile();
		if (!logFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
			throw new FileNotFoundException(logPath);
		}
		return logFile;
	}

	/**
	 * Sends a FAILED LogsResponse with no entries, using the envelope's message and request ids; a
	 * failure to send is only logged.
	 */
	private void reset() {
		LogsResponse logsResponse = new LogsResponse();
		logsResponse.setMessageId(message.getMessageId());
		logsResponse.setRequestId(message.getRequestId());
		logsResponse.setExecutionStatus(ExecutionStatus.FAILED);
		try {
			nebulaApi.sendToGameServer(logsResponse, connection);
		} catch (Exception e) {
			logger.error("Cannot send message ", e);
		}

	}
}
