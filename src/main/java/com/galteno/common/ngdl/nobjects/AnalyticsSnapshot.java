/*
 * Holds one analytics snapshot as a Storable: an id, a type, a time and six nested monitor or
 * result objects, each paired with a boolean flag that records whether it was assigned. Setters
 * store the value and raise the flag, unSet methods lower only the flag, and getters return the
 * stored value whatever the flag says. toString and clone check both the flag and a Utils null
 * test, so only fields that are set and non-null appear in the text or reach the copy.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class AnalyticsSnapshot extends Storable
{
	// Constants

	public static final int domainID = 10;

	/**
	 * Reported through getSerializerID below; the other classes here share domainID 10, so 3012 is
	 * the value that differs from theirs.
	 */
	public static final short serializerID = 3012;

	// Member Vars

	protected String _Id; // identifier of the snapshot

	/**
	 * Each ...Set flag starts false and is the only record of whether its field was assigned; a
	 * field that holds a value while its flag is false is skipped by toString and clone.
	 */
	protected boolean _IdSet = false;

	protected EntityType _Type; // type of the snapshot

	protected boolean _TypeSet = false;

	protected Long _Time; // time of the snapshot

	protected boolean _TimeSet = false;

	/**
	 * The six nested objects from here down are copied in clone through their own clone() methods,
	 * unlike the id, type and time, which the copy receives as the same references.
	 */
	protected ConcurrentPlayerMonitor _ConcurrentPlayerMonitor; // concurrent players monitor

	protected boolean _ConcurrentPlayerMonitorSet = false;

	protected PlayerConnectionMonitor _PlayerConnectionMonitor; // player connection monitor

	protected boolean _PlayerConnectionMonitorSet = false;

	protected BenchResult _BenchResult; // bench result

	protected boolean _BenchResultSet = false;

	protected DatabaseAccessMonitor _DatabaseAccessMonitor; // database monitor

	protected boolean _DatabaseAccessMonitorSet = false;

	protected AdDisplayedMonitor _AdDisplayedMonitor; // monitor of displayed ads

	protected boolean _AdDisplayedMonitorSet = false;

	protected GameStartedMonitor _GameStartedMonitor; // monitor of started games

	protected boolean _GameStartedMonitorSet = false;

	// Properties

	public String getId()
	{
		return this._Id;
	}

	/**
	 * Raises the flag even when value is null, so isIdSet can be true for a null id; toString and
	 * clone still leave such an id out because of their null check.
	 */
	public void setId(String value)
	{
		this._Id = value;
		this._IdSet = true;
	}

	public boolean isIdSet()
	{
		return this._IdSet;
	}

	/**
	 * Lowers only the flag: the old id stays in the field and getId still returns it, but toString
	 * and clone treat the id as absent.
	 */
	public void unSetId()
	{
		this._IdSet = false;
	}

	public EntityType getType()
	{
		return this._Type;
	}

	public void setType(EntityType value)
	{
		this._Type = value;
		this._TypeSet = true;
	}

	public boolean isTypeSet()
	{
		return this._TypeSet;
	}

	public void unSetType()
	{
		this._TypeSet = false;
	}

	/**
	 * Returns the boxed Long, which is null when setTime was never called or was called with null.
	 */
	public Long getTime()
	{
		return this._Time;
	}

	public void setTime(Long value)
	{
		this._Time = value;
		this._TimeSet = true;
	}

	public boolean isTimeSet()
	{
		return this._TimeSet;
	}

	public void unSetTime()
	{
		this._TimeSet = false;
	}

	public ConcurrentPlayerMonitor getConcurrentPlayerMonitor()
	{
		return this._ConcurrentPlayerMonitor;
	}

	public void setConcurrentPlayerMonitor(ConcurrentPlayerMonitor value)
	{
		this._ConcurrentPlayerMonitor = value;
		this._ConcurrentPlayerMonitorSet = true;
	}

	public boolean isConcurrentPlayerMonitorSet()
	{
		return this._ConcurrentPlayerMonitorSet;
	}

	public void unSetConcurrentPlayerMonitor()
	{
		this._ConcurrentPlayerMonitorSet = false;
	}

	public PlayerConnectionMonitor getPlayerConnectionMonitor()
	{
		return this._PlayerConnectionMonitor;
	}

	public void setPlayerConnectionMonitor(PlayerConnectionMonitor value)
	{
		this._PlayerConnectionMonitor = value;
		this._PlayerConnectionMonitorSet = true;
	}

	public boolean isPlayerConnectionMonitorSet()
	{
		return this._PlayerConnectionMonitorSet;
	}

	public void unSetPlayerConnectionMonitor()
	{
		this._PlayerConnectionMonitorSet = false;
	}

	public BenchResult getBenchResult()
	{
		return this._BenchResult;
	}

	public void setBenchResult(BenchResult value)
	{
		this._BenchResult = value;
		this._BenchResultSet = true;
	}

	public boolean isBenchResultSet()
	{
		return this._BenchResultSet;
	}

	public void unSetBenchResult()
	{
		this._BenchResultSet = false;
	}
	
	public DatabaseAccessMonitor getDatabaseAccessMonitor()
	{
		return this._DatabaseAccessMonitor;
	}

	public void setDatabaseAccessMonitor(DatabaseAccessMonitor value)
	{
		this._DatabaseAccessMonitor = value;
		this._DatabaseAccessMonitorSet = true;
	}

	public boolean isDatabaseAccessMonitorSet()
	{
		return this._DatabaseAccessMonitorSet;
	}

	public void unSetDatabaseAccessMonitor()
	{
		this._DatabaseAccessMonitorSet = false;
	}
	
	public AdDisplayedMonitor getAdDisplayedMonitor() {
		return _AdDisplayedMonitor;
	}

	/**
	 * The parameter shadows the field, which is why the assignment needs this.; the flag is raised
	 * just as in the other setters.
	 */
	public void setAdDisplayedMonitor(AdDisplayedMonitor _AdDisplayedMonitor) {
		this._AdDisplayedMonitor = _AdDisplayedMonitor;
		this._AdDisplayedMonitorSet = true;
	}

	public boolean isAdDisplayedMonitorSet() {
		return _AdDisplayedMonitorSet;
	}
	
	public void unSetAdDisplayedMonitor() {
		this._AdDisplayedMonitorSet = false;
	}

	public GameStartedMonitor getGameStartedMonitor() {
		return _GameStartedMonitor;
	}

	public void setGameStartedMonitor(GameStartedMonitor _GameStartedMonitor) {
		this._GameStartedMonitor = _GameStartedMonitor;
		this._GameStartedMonitorSet = true;
	}

	public boolean isGameStartedMonitorSet() {
		return _GameStartedMonitorSet;
	}
	
	public void unSetGameStartedMonitor() {
		this._GameStartedMonitorSet = false;
	}

	// Methods

	@Override
	public int getDomainID()
	{
		return domainID;
	}
	
	@Override
	public short getSerializerID()
	{
		return serializerID;
	}

	@Override
	public String toString()
	{
		String out = new String();

		// Output is a bracketed prefix followed by one name=value| entry per included field; with
		// only _Id "s1" and _Time 5 set it reads [AnalyticsSnapshot --> _Id=s1| _Time=5| ].
		out += "[AnalyticsSnapshot --> ";

		// The inherited store id is written first, then this class's fields in declaration order,
		// each gated on its flag and on the Utils null check.
		if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
			out += "_StoreId=" + this._StoreId + "| ";
		if (this._IdSet == true && !Utils.isNull(this._Id))
			out += "_Id=" + this._Id + "| ";
		if (this._TypeSet == true && !Utils.isNull(this._Type))
			out += "_Type=" + this._Type + "| ";
		// Time is a Long, so it goes through Utils.isNullLong rather than Utils.isNull like the
		// other fields.
		if (this._TimeSet == true && !Utils.isNullLong(this._Time))
			out += "_Time=" + this._Time + "| ";
		if (this._ConcurrentPlayerMonitorSet == true && !Utils.isNull(this._ConcurrentPlayerMonitor))
			out += "_ConcurrentPlayerMonitor=" + this._ConcurrentPlayerMonitor + "| ";
		if (this._PlayerConnectionMonitorSet == true && !Utils.isNull(this._PlayerConnectionMonitor))
			out += "_PlayerConnectionMonitor=" + this._PlayerConnectionMonitor + "| ";
		if (this._BenchResultSet == true && !Utils.isNull(this._BenchResult))
			out += "_BenchResult=" + this._BenchResult + "| ";
		if (this._DatabaseAccessMonitorSet == true && !Utils.isNull(this._DatabaseAccessMonitor))
			out += "_DatabaseAccessMonitor=" + this._DatabaseAccessMonitor + "| ";
		if (this._AdDisplayedMonitorSet == true && !Utils.isNull(this._AdDisplayedMonitor))
			out += "_AdDisplayedMonitor=" + this._AdDisplayedMonitor + "| ";
		if (this._GameStartedMonitorSet == true && !Utils.isNull(this._GameStartedMonitor))
			out += "_GameStartedMonitor=" + this._GameStartedMonitor + "| ";

		out += "]";
		return out;
	}
	
	@Override
	public Object clone()
	{
		// Starts from a fresh instance whose flags are all false, so any field skipped below stays
		// unset in the copy.
		AnalyticsSnapshot copy = new AnalyticsSnapshot();

		// Copying goes through the public setters, which raise the matching flags on the copy; the
		// store id, id, type and time are passed as the same references.
		if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
			copy.setStoreId(this._StoreId);
		
		if (this._IdSet == true && !Utils.isNull(this._Id))
			copy.setId(this._Id);
		
		if (this._TypeSet == true && !Utils.isNull(this._Type))
			copy.setType(this._Type);
		
		if (this._TimeSet == true && !Utils.isNullLong(this._Time))
			copy.setTime(this._Time);
		
		// The copy receives whatever the monitor's own clone() returns, cast back to its type,
		// rather than this object's reference.
		if (this._ConcurrentPlayerMonitorSet == true && !Utils.isNull(this._ConcurrentPlayerMonitor))
            copy.setConcurrentPlayerMonitor((ConcurrentPlayerMonitor) this._ConcurrentPlayerMonitor.clone());
		
		if (this._PlayerConnectionMonitorSet == true && !Utils.isNull(this._PlayerConnectionMonitor))
            copy.setPlayerConnectionMonitor((PlayerConnectionMonitor) this._PlayerConnectionMonitor.clone());
		
		if (this._BenchResultSet == true && !Utils.isNull(this._BenchResult))
            copy.setBenchResult((BenchResult) this._BenchResult.clone());
		
		if (this._DatabaseAccessMonitorSet == true && !Utils.isNull(this._DatabaseAccessMonitor))
            copy.setDatabaseAccessMonitor((DatabaseAccessMonitor) this._DatabaseAccessMonitor.clone());
		
		if (this._AdDisplayedMonitorSet == true && !Utils.isNull(this._AdDisplayedMonitor))
            copy.setAdDisplayedMonitor((AdDisplayedMonitor) this._AdDisplayedMonitor.clone());
		
		if (this._GameStartedMonitorSet == true && !Utils.isNull(this._GameStartedMonitor))
            copy.setGameStartedMonitor((GameStartedMonitor) this._GameStartedMonitor.clone());
		
		// Typed Object by the clone() override, so a caller needs a cast back to
		// AnalyticsSnapshot.
		return copy;
	}

}
