/*
 * Implements the achievement operations over two DAOs set through setters: one holds the catalog
 * of NAchievement definitions and the other holds per-player PlayerAchievement records. Each
 * method needs the DAO it uses set first, or the call throws NullPointerException. The lookup
 * methods pass straight through to the DAOs. achieve, achieveWithProgress and
 * getAchievements(String) build on them: each reads the definition first, then the player's
 * record, and turns the outcome into a response status. For a simple achievement, the existence of
 * a player record is what marks it earned. For a progress achievement, the record holds a running
 * count capped at the goal.
 */
package com.galteno.gameserver.provider.achievement;

import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAchievementProvider implements AchievementProvider {

	private static Logger logger = LoggerFactory.getLogger(DefaultAchievementProvider.class);
	
	// Instance variables
	private AchievementDAO achievementDAO;
	private PlayerAchievementDAO playerAchievementDAO;
	
	
	@Override
	public NAchievement getAchievement(String achievementId) {
		return achievementDAO.findAchievement(achievementId);
	}

	@Override
	public List<NAchievement> getAchievements() {
		return achievementDAO.findAllAchievements();
	}

	@Override
	public final List<NAchievement> queryAchievements(GaltenoQuery query) throws InvalidGaltenoQueryException {
		return achievementDAO.findByQuery(NAchievement.class, query);
	}

	@Override
	public final List<PlayerAchievement> getPlayerAchievements(String playerId) {
		return playerAchievementDAO.findPlayerAchievements(playerId);
	}

	@Override
	public final PlayerAchievement savePlayerAchievement(PlayerAchievement playerAchievement) {
		return playerAchievementDAO.save(playerAchievement);
	}

	@Override
	public final PlayerAchievement getPlayerAchievement(String playerId, String achievementId) {
		return playerAchievementDAO.findPlayerAchievement(playerId, achievementId);
	}

	public void setAchievementDAO(AchievementDAO achievementDAO) {
		this.achievementDAO = achievementDAO;
	}

	public void setPlayerAchievementDAO(PlayerAchievementDAO playerAchievementDAO) {
		this.playerAchievementDAO = playerAchievementDAO;
	}

	/**
	 * Marks a SIMPLE achievement as earned by saving a bare PlayerAchievement that holds only the
	 * two ids. A later call that finds that record returns ALREADY_ACHIEVED without saving again.
	 */
	@Override
	public final AchieveResponse achieve(String playerId, String achievementId) {
		AchieveResponse achievePlayerAchievementResponse = new AchieveResponse();
		achievePlayerAchievementResponse.setAchivementId(achievementId);

		// An unknown id ends with UNKNOWN_ACHIEVEMENT, and the player's records are never read.
		NAchievement achievement = getAchievement(achievementId);
		if (achievement != null) {
			PlayerAchievement playerAchievement = getPlayerAchievement(playerId, achievementId);
			// A missing type counts as SIMPLE, the same as in getAchievements(String). Any other
			// type, such as PROGRESS, is answered with INVALID_PARAMETERS, so progress
			// achievements have to go through achieveWithProgress.
			if (achievement.getType()== NAchievementType.SIMPLE || achievement.getType()==null) {
				if (playerAchievement == null) {
					PlayerAchievement newPlayerAchievement = new PlayerAchievement();
					newPlayerAchievement.setAchievementId(achievementId);
					newPlayerAchievement.setPlayerId(playerId);
					savePlayerAchievement(newPlayerAchievement);
					achievePlayerAchievementResponse.setAchieveStatus(AchieveStatus.SUCCESS);
					if (logger.isDebugEnabled()){
						logger.debug(new StringBuilder().append("Achievement").append(achievementId).append(" achieved by player ").append(playerId).toString());
					}
				} else {
					if(logger.isInfoEnabled()){
						logger.info(new StringBuilder().append("Achievement").append(achievementId).append(" already achieved by player ").append(playerId).toString());
					}
					achievePlayerAchievementResponse.setAchieveStatus(AchieveStatus.ALREADY_ACHIEVED);
				}
			}else{
				logger.warn("Fail to achieve ! Invalid parameters ");
				achievePlayerAchievementResponse.setAchieveStatus(AchieveStatus.INVALID_PARAMETERS);
			}
		} else {
			logger.warn(new StringBuilder().append("Fail to achieve ! Unknown achievementId ").append(achievementId).toString());
			achievePlayerAchievementResponse.setAchieveStatus(AchieveStatus.UNKNOWN_ACHIEVEMENT);
		}
		return achievePlayerAchievementResponse;
	}
	@Override
	public final AchieveWithProgressResponse achieveWithProgress(String playerId, String achievementId, int progressIncrement) {
		AchieveWithProgressResponse achieveWithProgressResponse = new AchieveWithProgressResponse();
		achieveWithProgressResponse.setAchivementId(achievementId);
		try{
			NAchievement achievement = getAchievement(achievementId);
			if( achievement != null ){
				PlayerAchievement playerAchievement = getPlayerAchievement(playerId, achievementId);
				// A fresh record starts at 0 and is saved only by the branch below. With a goal of
				// 0 or less it is never saved, and the answer is ALREADY_ACHIEVED.
				if (playerAchievement == null){
					playerAchievement = new PlayerAchievement();
					playerAchievement.setProgress(0);
					playerAchievement.setPlayerId(playerId);
					playerAchievement.setAchievementId(achievementId);
				}
				// Both values are unboxed in the comparisons below, so a null goal or a null
				// stored progress throws NullPointerException, which the catch reports as
				// INTERNAL_ERROR.
				Integer achievementGoal = achievement.getGoal();
				Integer playerProgress = playerAchievement.getProgress();
				if(playerProgress < achievementGoal){
					// With goal 10 and progress 7, an increment of 2 saves 9 with PROGRESS_SAVED.
					// An increment of 5 would reach 12, so it is capped: progress becomes 10 and
					// the status is SUCCESS. A negative increment lowers the stored value, for
					// example 7 plus -3 saves 4.
					if((playerProgress+progressIncrement) < achievementGoal){
						achieveWithProgressResponse.setAchieveWithProgressStatus(AchieveWithProgressStatus.PROGRESS_SAVED);
						playerAchievement.setProgress(playerProgress + progressIncrement);
					}else{
						achieveWithProgressResponse.setAchieveWithProgressStatus(AchieveWithProgressStatus.SUCCESS);
						playerAchievement.setProgress(achievementGoal);
					}
					// The response carries the capped value that is then saved.
					achieveWithProgressResponse.setProgress(playerAchievement.getProgress());
					savePlayerAchievement(playerAchievement);
				}else{ 
					// Progress already at or above the goal is left as it is and is not saved
					// again.
					if(logger.isDebugEnabled()){
						logger.debug(new StringBuilder().append("Achievement").append(achievementId).append(" already achieved by player ").append(playerId).toString());
					}
					achieveWithProgressResponse.setAchieveWithProgressStatus(AchieveWithProgressStatus.ALREADY_ACHIEVED);
				}	
			}else{
				logger.warn(new StringBuilder().append("Unknow achievementId ").append(achievementId).toString());
				achieveWithProgressResponse.setAchieveWithProgressStatus(AchieveWithProgressStatus.UNKNOWN_ACHIEVEMENT);
			}
		}catch(Exception e){
			logger.error("Internal Error occured",e);
			achieveWithProgressResponse.setAchieveWithProgressStatus(AchieveWithProgressStatus.INTERNAL_ERROR);
		}
		return achieveWithProgressResponse;
	}
	@Override
	public final GetAchievementsResponse getAchievements(String playerId) {
		GetAchievementsResponse getAchievementsResponse = new GetAchievementsResponse();
		List<NAchievement> achievements = getAchievements();
		if (achievements != null) {
			List<PlayerAchievement> playerAchievements = getPlayerAchievements(playerId);
			// Records are indexed by achievement id so each catalog entry needs one map lookup. If
			// two records share an id, the later one in the list wins.
			Map<String, PlayerAchievement> paMap = new HashMap<String, PlayerAchievement>();
			// A null list of records makes the whole call FAILURE even though the catalog was
			// found. An empty list instead yields SUCCESS with nothing achieved.
			if(playerAchievements != null){
				for (PlayerAchievement pa : playerAchievements) {
					paMap.put(pa.getAchievementId(), pa);
				}
				List<NAchievement> result = new ArrayList<NAchievement>();
				for (NAchievement achievement : achievements) {
					// The flag is reset first so that entries with no matching record report
					// false.
					achievement.setAchieved(false);
					// A missing type is written back as SIMPLE, so no entry in the result carries
					// a null type.
					if(achievement.getType()==null)achievement.setType(NAchievementType.SIMPLE);
					PlayerAchievement pa = paMap.get(achievement.getId());
					if (pa != null) {
						// For SIMPLE, the existence of a record is enough. For PROGRESS, the
						// stored progress is copied and counts as achieved once it reaches the
						// goal, so 10 of 10 is achieved but 9 is not. Any other type stays
						// unachieved.
						if(achievement.getType()==NAchievementType.SIMPLE){
							achievement.setAchieved(true);
						}else if (achievement.getType()==NAchievementType.PROGRESS){
							Integer progress = pa.getProgress();
							achievement.setProgress(progress);
							// Both values are unboxed here, so a null progress or goal throws, and
							// unlike in achieveWithProgress the exception propagates to the
							// caller.
							if(progress >= achievement.getGoal()){
								achievement.setAchieved(true);
							}
						}
					}
					result.add(achievement);
				}
				getAchievementsResponse.setGetAchievementsStatus(GetAchievementsStatus.SUCCESS);
				getAchievementsResponse.setAchievements(result);
			}else{
				getAchievementsResponse.setGetAchievementsStatus(GetAchievementsStatus.FAILURE);
			}
		} else {
			getAchievementsResponse.setGetAchievementsStatus(GetAchievementsStatus.FAILURE);
		}
		return getAchievementsResponse;
	}
}
