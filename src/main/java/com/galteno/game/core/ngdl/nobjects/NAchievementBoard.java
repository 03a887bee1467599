/*
 * Wraps a list of NAchievement records with a set flag, under serializer id 3037. clone rebuilds
 * the list element by element using NAchievement.clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.ArrayList;
import java.util.List;

public class NAchievementBoard implements com.galteno.network.Serializable
{
    /**
	 * Instance attributes
	 */
	protected List<NAchievement> _achievements = new ArrayList<NAchievement>();
	protected boolean _achievementsSet =  false;

	/**
	 * Getter & setter property methods
	 */
	public List<NAchievement> getAchievements() 
	{
		// Reading raises the flag, so a list filled through the returned reference is still
		// counted by toString and clone.
		_achievementsSet =  true;
		return _achievements;
	}
	public void setAchievements(List<NAchievement> value)
	{
		_achievements = value;
		_achievementsSet =  true;
	}
	public boolean isachievementsSet() 
	{
		return _achievementsSet;
	}
	public void unSetachievements() 
	{
		_achievementsSet =  false;
	}

	/**
	 * Serialization constants and methods
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3037;
	public int getDomainID() 
	{
		return domainID;
	}
	public short getSerializerID() 
	{
		return serializerID;
	}
	
	/**
	 * Return a textual representation of this instance 
	 */
	public String toString()
	{
		String result;
		result = new String();
		result = result + "[NAchievementBoard --> ";
		if (_achievementsSet && !com.galteno.mimics.utils.Utils.isNull(_achievements))
			result = result + "_achievements" + "=" + _achievements + "| ";
		result = result + "]";
		return result;
	}

	/**
	 * Implement clone
	 */
	public Object clone() 
	{
		NAchievementBoard result;
		result = new NAchievementBoard();
		if (_achievementsSet && !com.galteno.mimics.utils.Utils.isNull(_achievements))
		{
			// Builds a new list of cloned elements instead of reusing the original list. Null
			// entries keep their places, so [a, null, b] becomes [a', null, b'].
			List<NAchievement> c = new ArrayList<NAchievement>();
			for (int i=0; i<_achievements.size(); i++)
			{
				NAchievement tmp;
				tmp = _achievements.get(i);
				if (tmp != null)
				{
					c.add((NAchievement)tmp.clone());
				}
				else
                    c.add(null);
			}
			result.setAchievements(c);
		}
		return result;
	}
}
