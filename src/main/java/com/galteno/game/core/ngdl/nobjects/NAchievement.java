/*
 * Holds one achievement record as a set of optional fields, each paired with a flag that says
 * whether it has been assigned, on top of the store id inherited from Storable. Setters store the
 * value and raise the flag, unSet methods lower only the flag, and getters return the stored value
 * whatever the flag says. toString and clone walk the fields in the same order. Each includes a
 * field only when its flag is raised and the Utils null check does not reject it, so the flags
 * decide what is printed and copied.
 */
package com.galteno.game.core.ngdl.nobjects;

public class NAchievement extends com.galteno.ngdl.nobjects.Storable
{
    /**
	 * Instance attributes
	 */
	protected String _Id;
	/**
	 * Each value field has a companion flag, and toString and clone go by the flag, not the value.
	 * A value left behind after an unSet call is ignored by them.
	 */
	protected boolean _IdSet =  false;
	protected String _Name;
	protected boolean _NameSet =  false;
	/**
	 * Achieved and Featured are boxed Booleans, so they can hold null as well as true and false;
	 * toString and clone test them with isNullBoolean rather than isNull.
	 */
	protected Boolean _Achieved;
	protected boolean _AchievedSet =  false;
	protected Boolean _Featured;
	protected boolean _FeaturedSet =  false;
	protected String _Description;
	protected boolean _DescriptionSet =  false;
	/**
	 * NXP, NEnergy, Goal, Progress and Order are boxed Integers, and toString and clone check them
	 * with isNullInteger.
	 */
	protected Integer _NXP;
	protected boolean _NXPSet =  false;
	protected Integer _NEnergy;
	protected boolean _NEnergySet =  false;
	protected NAchievementType _Type;
	protected boolean _TypeSet =  false;
	protected Integer _Goal;
	protected boolean _GoalSet =  false;
	protected Integer _Progress;
	protected boolean _ProgressSet =  false;
	protected Integer _Order;
	protected boolean _OrderSet =  false;

	/**
	 * Getter & setter property methods
	 */
	public String getId() 
	{
		return _Id;
	}
	public void setId(String value)
	{
		_Id = value;
		_IdSet =  true;
	}
	public boolean isIdSet() 
	{
		return _IdSet;
	}
	/**
	 * Clears only the flag: _Id keeps its value and getId still returns it, but toString and clone
	 * now skip it.
	 */
	public void unSetId() 
	{
		_IdSet =  false;
	}
	public String getName() 
	{
		return _Name;
	}
	public void setName(String value)
	{
		_Name = value;
		_NameSet =  true;
	}
	public boolean isNameSet() 
	{
		return _NameSet;
	}
	public void unSetName() 
	{
		_NameSet =  false;
	}
	/**
	 * Returns the boxed value, which is null if it was never set, so unboxing it directly in a
	 * condition can throw NullPointerException.
	 */
	public Boolean isAchieved() 
	{
		return _Achieved;
	}
	public void setAchieved(Boolean value)
	{
		_Achieved = value;
		_AchievedSet =  true;
	}
	public boolean isAchievedSet() 
	{
		return _AchievedSet;
	}
	public void unSetAchieved() 
	{
		_AchievedSet =  false;
	}
	public Boolean isFeatured() 
	{
		return _Featured;
	}
	public void setFeatured(Boolean value)
	{
		_Featured = value;
		_FeaturedSet =  true;
	}
	public boolean isFeaturedSet() 
	{
		return _FeaturedSet;
	}
	public void unSetFeatured() 
	{
		_FeaturedSet =  false;
	}
	public String getDescription() 
	{
		return _Description;
	}
	public void setDescription(String value)
	{
		_Description = value;
		_DescriptionSet =  true;
	}
	public boolean isDescriptionSet() 
	{
		return _DescriptionSet;
	}
	public void unSetDescription() 
	{
		_DescriptionSet =  false;
	}
	public Integer getNXP() 
	{
		return _NXP;
	}
	public void setNXP(Integer value)
	{
		_NXP = value;
		_NXPSet =  true;
	}
	public boolean isNXPSet() 
	{
		return _NXPSet;
	}
	public void unSetNXP() 
	{
		_NXPSet =  false;
	}
	public Integer getNEnergy() 
	{
		return _NEnergy;
	}
	public void setNEnergy(Integer value)
	{
		_NEnergy = value;
		_NEnergySet =  true;
	}
	public boolean isNEnergySet() 
	{
		return _NEnergySet;
	}
	public void unSetNEnergy() 
	{
		_NEnergySet =  false;
	}
	public NAchievementType getType() 
	{
		return _Type;
	}
	public void setType(NAchievementType value)
	{
		_Type = value;
		_TypeSet =  true;
	}
	public boolean isTypeSet() 
	{
		return _TypeSet;
	}
	public void unSetType() 
	{
		_TypeSet =  false;
	}
	public Integer getGoal() 
	{
		return _Goal;
	}
	public void setGoal(Integer value)
	{
		_Goal = value;
		_GoalSet =  true;
	}
	public boolean isGoalSet() 
	{
		return _GoalSet;
	}
	public void unSetGoal() 
	{
		_GoalSet =  false;
	}
	public Integer getProgress() 
	{
		return _Progress;
	}
	public void setProgress(Integer value)
	{
		_Progress = value;
		_ProgressSet =  true;
	}
	public boolean isProgressSet() 
	{
		return _ProgressSet;
	}
	public void unSetProgress() 
	{
		_ProgressSet =  false;
	}
	public Integer getOrder() 
	{
		return _Order;
	}
	public void setOrder(Integer value)
	{
		_Order = value;
		_OrderSet =  true;
	}
	public boolean isOrderSet() 
	{
		return _OrderSet;
	}
	public void unSetOrder() 
	{
		_OrderSet =  false;
	}

	/**
	 * Serialization constants and methods
	 */
	public static final int domainID = 100;
	/**
	 * Each class in this package pairs domain id 100 with its own serializer id, and getDomainID
	 * and getSerializerID return these constants.
	 */
	public static final short serializerID = 3002;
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
		// The store id comes from the Storable superclass and is printed first. Each included
		// field is appended as name=value followed by "| ", so with only Id "a1" and Goal 5 set
		// the result is "[NAchievement --> _Id=a1| _Goal=5| ]".
		result = result + "[NAchievement --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			result = result + "_StoreId" + "=" + _StoreId + "| ";
		if (_IdSet && !com.galteno.mimics.utils.Utils.isNull(_Id))
			result = result + "_Id" + "=" + _Id + "| ";
		if (_NameSet && !com.galteno.mimics.utils.Utils.isNull(_Name))
			result = result + "_Name" + "=" + _Name + "| ";
		if (_AchievedSet && !com.galteno.mimics.utils.Utils.isNullBoolean(_Achieved))
			result = result + "_Achieved" + "=" + _Achieved + "| ";
		if (_FeaturedSet && !com.galteno.mimics.utils.Utils.isNullBoolean(_Featured))
			result = result + "_Featured" + "=" + _Featured + "| ";
		if (_DescriptionSet && !com.galteno.mimics.utils.Utils.isNull(_Description))
			result = result + "_Description" + "=" + _Description + "| ";
		if (_NXPSet && !com.galteno.mimics.utils.Utils.isNullInteger(_NXP))
			result = result + "_NXP" + "=" + _NXP + "| ";
		if (_NEnergySet && !com.galteno.mimics.utils.Utils.isNullInteger(_NEnergy))
			result = result + "_NEnergy" + "=" + _NEnergy + "| ";
		// _Type is printed through NAchievementType.toString, giving for example
		// _Type=NAchievementType.PROGRESS.
		if (_TypeSet && !com.galteno.mimics.utils.Utils.isNull(_Type))
			result = result + "_Type" + "=" + _Type + "| ";
		if (_GoalSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Goal))
			result = result + "_Goal" + "=" + _Goal + "| ";
		if (_ProgressSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Progress))
			result = result + "_Progress" + "=" + _Progress + "| ";
		if (_OrderSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Order))
			result = result + "_Order" + "=" + _Order + "| ";
		result = result + "]";
		return result;
	}

	/**
	 * Implement clone
	 */
	public Object clone() 
	{
		NAchievement result;
		// Copies through the public setters, so each copied field also gets its flag raised in the
		// new instance. A field whose flag was down, or that failed the null check, stays unset in
		// the copy even if the original held a value.
		result = new NAchievement();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
		{
			result.setStoreId( _StoreId );
		}
		if (_IdSet && !com.galteno.mimics.utils.Utils.isNull(_Id))
		{
			result.setId( _Id );
		}
		if (_NameSet && !com.galteno.mimics.utils.Utils.isNull(_Name))
		{
			result.setName( _Name );
		}
		if (_AchievedSet && !com.galteno.mimics.utils.Utils.isNullBoolean(_Achieved))
		{
			result.setAchieved( _Achieved );
		}
		if (_FeaturedSet && !com.galteno.mimics.utils.Utils.isNullBoolean(_Featured))
		{
			result.setFeatured( _Featured );
		}
		if (_DescriptionSet && !com.galteno.mimics.utils.Utils.isNull(_Description))
		{
			result.setDescription( _Description );
		}
		if (_NXPSet && !com.galteno.mimics.utils.Utils.isNullInteger(_NXP))
		{
			result.setNXP( _NXP );
		}
		if (_NEnergySet && !com.galteno.mimics.utils.Utils.isNullInteger(_NEnergy))
		{
			result.setNEnergy( _NEnergy );
		}
		if (_TypeSet && !com.galteno.mimics.utils.Utils.isNull(_Type))
		{
			// The type instance is passed over as is, and NAchievementType.clone would return that
			// same instance anyway; the Strings and boxed numbers above are immutable, so passing
			// them over has the same effect as copying.
			result.setType( _Type );
		}
		if (_GoalSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Goal))
		{
			result.setGoal( _Goal );
		}
		if (_ProgressSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Progress))
		{
			result.setProgress( _Progress );
		}
		if (_OrderSet && !com.galteno.mimics.utils.Utils.isNullInteger(_Order))
		{
			result.setOrder( _Order );
		}
		return result;
	}
}
