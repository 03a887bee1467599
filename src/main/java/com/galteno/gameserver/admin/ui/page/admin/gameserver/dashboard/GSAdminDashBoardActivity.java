/*
 * Polls the game server once a second and renders its up time, memory, bandwidth and player and
 * game counts as HTML built from string templates. buildView creates the widgets, stores the
 * templates and number formats, and fills in placeholder values. start fetches server information
 * immediately and then schedules the timer, and every tick fetches again and calls updateView to
 * put fresh numbers into the templates. updateView reads the templates and formats that buildView
 * stores, so the view must be built before the first fetch. stop cancels the timer.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.dashboard;

import app.game.command.GetServerInfoCommand;

import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.galteno.gameserver.admin.ui.addon.BoxPanel;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PTimer;

import java.text.DecimalFormat;

/**
 * Dashboard showing up time, memory, bandwidth and game activity of the game server
 *
 */
public class GSAdminDashBoardActivity extends AbstractActivity {
	
	/**
	 * Millisecond lengths used to split the server up time into days, hours and minutes.
	 */
	private static final long SECOND_MILLIS = 1000;
	private static final long MINUTE_MILLIS = SECOND_MILLIS * 60;
	private static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
	private static final long DAY_MILLIS = HOUR_MILLIS * 24;
	
	/**
	 * Timer period in milliseconds, so the dashboard refreshes once per second.
	 */
	private static final int REFRESH_INTERVAL = 1000;
	
	private GameServerInformations gameServerInformations;
	/**
	 * Each tick refetches server information and redraws every box; it keeps running until stop
	 * cancels it.
	 */
	private PTimer refreshTimer = new PTimer() {
		
		@Override
		protected void run() {
			getGameServerInformations();
		}
	};
	
	private PHTML upTimeHtml;
	private PHTML memoryHtml;
	private PHTML bandwidthHtml;
	private PHTML gameActivityHtml;
	
	
	private DecimalFormat dayFormat;
	private DecimalFormat timeFormat;
	private DecimalFormat sizeFormat;
	
	/**
	 * HTML with $-prefixed placeholders, kept so that each refresh can rebuild the markup by plain
	 * string replacement.
	 */
	private String uptimeTemplate;
	private String memoryTemplate;
	private String gameActivityTemplate;
	private String bandwidthTemplate;
	
	
	
	@Override
	public void start(PAcceptsOneWidget world, Place place) {
		// The first fetch happens before scheduling, so values appear at once instead of after one
		// interval.
		super.start(world, place);
		getGameServerInformations();
		refreshTimer.scheduleRepeating(REFRESH_INTERVAL);
	}

	@Override
	protected IsPWidget buildView() {
		final PFlowPanel rootPanel = new PFlowPanel();
		
		
		PLabel title = new PLabel("Dashboard");
		title.setStyleName("title");
		rootPanel.add(title);
		
		
		BoxPanel uptimePanel = new BoxPanel("Up time");
		uptimePanel.setWidth("250px");
		uptimePanel.setHeight("140px");
		// Zero-padded patterns: hours and minutes show two digits and days show three, so 5
		// becomes "05" or "005".
		timeFormat = new DecimalFormat("00");
		dayFormat = new DecimalFormat("000");
		uptimeTemplate = "<table style=\"margin:0px auto;text-align: center;\">" +
				"<tr>" +
				"<td style=\"font-size: 30px;\">$DAYS</td>" +
				"<td style=\"font-size: 30px;\">:</td>" +
				"<td style=\"font-size: 30px;\">$HOURS</td>" +
				"<td style=\"font-size: 30px;\">:</td>" +
				"<td style=\"font-size: 30px;\">$MINUTES</td>" +
				"</tr>" +
				"<tr>" +
				"<td style=\"color: #999;font-size: 12px;\">Days</td>" +
				"<td></td>" +
				"<td style=\"color: #999;font-size: 12px;\">Hours</td>" +
				"<td></td>" +
				"<td style=\"color: #999;font-size: 12px;\">Minutes</td>" +
				"</tr>" +
				"</table>";
		// Placeholder text shown until the first server response arrives.
		upTimeHtml = new PHTML(uptimeTemplate
				.replace("$DAYS", "000")
				.replace("$HOURS", "00")
				.replace("$MINUTES", "00"));
		uptimePanel.add(upTimeHtml);
		rootPanel.add(uptimePanel);
			
		
		BoxPanel memoryPanel = new BoxPanel("Memory usage");
		memoryPanel.setWidth("480px");
		memoryPanel.setHeight("140px");
		// Groups thousands and keeps up to two decimals, so 1234567 formats as "1,234,567" in an
		// English locale.
		sizeFormat = new DecimalFormat("###,###,###.##");
		memoryTemplate = 
				"Total : $TOTAL_VALUE | Used : $USED_VALUE | Free : $FREE_VALUE <br/><br/>" +
				"<table>" +
				"<tr>" +
				"<td>Used</td>" +
				"<td><div style=\"background-color:#005AFF;width:$USED_WIDTHpx;height:25px;border-top-right-radius: 5px;border-bottom-right-radius: 5px;\"></div></td>" +
				"</tr>" +
				"<tr>" +
				"<td>Free</td>" +
				"<td><div style=\"background-color:#59FFFF;width:$FREE_WIDTHpx;height:25px;border-top-right-radius: 5px;border-bottom-right-radius: 5px;\"></div></td>" +
				"</tr>" +
				"</table>";
		// Both bars start at 10 px wide. Each width placeholder sits right before "px" in the
		// style, so the number that replaces it becomes the CSS width.
		memoryHtml = new PHTML(memoryTemplate
				.replace("$TOTAL_VALUE", "0")
				.replace("$USED_VALUE", "0")
				.replace("$FREE_VALUE", "0")
				.replace("$USED_WIDTH", "10")
				.replace("$FREE_WIDTH", "10")
		);
		memoryPanel.add(memoryHtml);
		rootPanel.add(memoryPanel);
		
		
		
		BoxPanel bandwidthPanel = new BoxPanel("Bandwidth");
		bandwidthPanel.setWidth("480px");
		bandwidthPanel.setHeight("140px");
		sizeFormat = new DecimalFormat("###,###,###.##");
		bandwidthTemplate = 
				"In : $IN_VALUE | Out : $OUT_VALUE <br/><br/>" +
				"<table>" +
				"<tr>" +
				"<td>In</td>" +
				"<td><div style=\"background-color:#005AFF;width:$IN_WIDTHpx;height:25px;border-top-right-radius: 5px;border-bottom-right-radius: 5px;\"></div></td>" +
				"</tr>" +
				"<tr>" +
				"<td>Out</td>" +
				"<td><div style=\"background-color:#59FFFF;width:$OUT_WIDTHpx;height:25px;border-top-right-radius: 5px;border-bottom-right-radius: 5px;\"></div></td>" +
				"</tr>" +
				"</table>";
		bandwidthHtml = new PHTML(bandwidthTemplate
				.replace("$IN_VALUE", "0")
				.replace("$OUT_VALUE", "0")
				.replace("$IN_WIDTH", "10")
				.replace("$OUT_WIDTH", "10")
		);
		bandwidthPanel.add(bandwidthHtml);
		rootPanel.add(bandwidthPanel);
		
		
		BoxPanel gameActivityPanel = new BoxPanel("Game activity");
		gameActivityTemplate = 
				"<table style=\"text-align:center;\">" +
				"<tr>" +
				"<td style=\"width:100px;font-size: 50px;\">$PLAYER_COUNT</td>" +
				"<td style=\"font-size: 50px;width:100px;\">$GAME_COUNT</td>" +				
				"</tr>" +
				"<tr>" +
				"<td>Players</td>" +
				"<td>Games</td>" +				
				"</tr>" +
				"</table>";
		gameActivityHtml = new PHTML(gameActivityTemplate
				.replace("$PLAYER_COUNT", "0")
				.replace("$GAME_COUNT", "0")
		);
		gameActivityPanel.add(gameActivityHtml);
		rootPanel.add(gameActivityPanel);
		return rootPanel;
	}

	@Override
	protected void updateView(Place place) {
		// Nothing is redrawn until a fetch has returned information, so the boxes keep their
		// placeholder text until then.
		if(gameServerInformations != null){
			long upTime = gameServerInformations.getUpTime();
			// Each unit is computed from the full up time and then wrapped below the next larger
			// unit. For 90,061,000 ms, minutes is 1501 and wraps to 1, hours is 25 and wraps to 1,
			// and days is 1, which displays as 001:01:01.
			long minutes = upTime / MINUTE_MILLIS;
			long hours = upTime / HOUR_MILLIS;
			long days = upTime / DAY_MILLIS;
			
			minutes = minutes >= 60? minutes % 60: minutes;
			hours = hours >= 24? hours % 24: hours;
			
			upTimeHtml.setHTML(
					uptimeTemplate
					.replace("$DAYS", dayFormat.format(days))
					.replace("$HOURS", timeFormat.format(hours))
					.replace("$MINUTES", timeFormat.format(minutes))
			);
			
			
			long totalMemory = gameServerInformations.getTotalMemory();
			long usedMemory = gameServerInformations.getUsedMemory();
			long freeMemory = totalMemory - usedMemory;
			// Both bars share a 400 px scale relative to total memory; 300 used of 1000 gives 120
			// px used and 280 px free. Multiplying before dividing keeps precision in integer
			// arithmetic.
			int usedMemoryWidth = (int) ((usedMemory * 400) / totalMemory);
			int freeMemoryWidth = (int) ((freeMemory * 400) / totalMemory);
			
			memoryHtml.setHTML(memoryTemplate
				.replace("$TOTAL_VALUE", sizeFormat.format(totalMemory))
				.replace("$USED_VALUE", sizeFormat.format(usedMemory))
				.replace("$FREE_VALUE", sizeFormat.format(freeMemory))
				.replace("$USED_WIDTH", String.valueOf(usedMemoryWidth))
				.replace("$FREE_WIDTH", String.valueOf(freeMemoryWidth))
			);
			
			long totalIn = gameServerInformations.getDataIn();
			long totalOut = gameServerInformations.getDataOut();

			// With no traffic in either direction the bandwidth box keeps its previous markup, and
			// this also keeps the divisor total from being zero. Otherwise in and out split 400 px
			// between them: 3000 in and 1000 out give 300 px and 100 px.
			if(totalIn != 0 || totalOut != 0){
				long total = totalIn + totalOut;
				int inBandwidthWidth = (int) ((totalIn * 400) / total);
				int outBandwidthWidth = (int) ((totalOut * 400) / total);
				bandwidthHtml.setHTML(bandwidthTemplate
					.replace("$IN_VALUE", sizeFormat.format(totalIn))
					.replace("$OUT_VALUE", sizeFormat.format(totalOut))
					.replace("$IN_WIDTH", String.valueOf(inBandwidthWidth))
					.replace("$OUT_WIDTH", String.valueOf(outBandwidthWidth))
				);
			}
			
			
			long playerCount = gameServerInformations.getConnectedUsers();
			int gameCount = gameServerInformations.getLiveGames();
			gameActivityHtml.setHTML(gameActivityTemplate
					.replace("$PLAYER_COUNT", String.valueOf(playerCount))
					.replace("$GAME_COUNT", String.valueOf(gameCount))
			);
			
			
		}
	}
	
	/**
	 * Stores the command's result as the new state and redraws immediately. It is called both from
	 * start and from every timer tick.
	 */
	protected void getGameServerInformations() {
		gameServerInformations = new GetServerInfoCommand().execute();
		updateView(Place.NOWHERE);
	}
	
	/**
	 * Only cancels the refresh timer. The widgets and the last fetched information are kept, and a
	 * later start reschedules polling.
	 */
	public void stop() {
		refreshTimer.cancel();
	}
	
}
