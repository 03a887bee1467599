/*
 * Holds the description of one game server as a storable record: identifiers, status, load
 * figures, ports and contexts. Each property is kept as a value plus a flag that says whether it
 * has been set. Setters store the value and raise the flag, and the unSet methods lower only the
 * flag. toString and clone walk the same fixed field order, starting with the inherited StoreId,
 * and act on a field only when its flag is up and the Utils null check passes. getDomainID and
 * getSerializerID return the class constants, which tell this type apart from the other domain 103
 * types.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * Extends Storable, which supplies the _StoreId, _StoreIdSet and setStoreId members used by
 * toString and clone below. Every field is protected, so code in this package and in subclasses
 * can read the raw value and flag without going through the accessors.
 */
public class GameServer extends Storable {

	/**
	 * Domain number 103 is shared by every type shown here, including GameServerStatus, so on its
	 * own it cannot tell them apart; the serializer ID does that.
	 */
	public final static int domainID = 103;
	/**
	 * Differs from the other domain 103 serializer IDs shown here (3005, 3027, 3028 and 4), and
	 * that difference is what separates GameServer from them when getSerializerID is read.
	 */
	public final static short serializerID = 3000;

	/**
	 * Every property is a value plus a boolean Set flag. The flag, not a null check alone, decides
	 * whether toString and clone look at the property at all.
	 */
	protected String _Id;
	/**
	 * All flags start false. A freshly built GameServer with StoreId also unset prints as
	 * "[GameServer --> ]" and clones to an object with no fields set.
	 */
	protected boolean _IdSet = false;
	protected String _GameId;
	protected boolean _GameIdSet = false;
	/**
	 * Integer properties are checked with Utils.isNullInteger in toString and clone, while the
	 * String and object properties use Utils.isNull.
	 */
	protected Integer _GameVersionId;
	protected boolean _GameVersionIdSet = false;
	protected String _ServerId;
	protected boolean _ServerIdSet = false;
	protected String _DeveloperId;
	protected boolean _DeveloperIdSet = false;
	/**
	 * Holds one of the GameServerStatus constants (DOWN, UP or SESSION_EXPIRED).
	 * GameServerStatus.clone returns the same instance, and clone here copies this reference, so
	 * both objects point at one constant.
	 */
	protected GameServerStatus _Status;
	protected boolean _StatusSet = false;
	protected Integer _ConnectedUserCount;
	protected boolean _ConnectedUserCountSet = false;
	protected Integer _CpuUsage;
	protected boolean _CpuUsageSet = false;
	protected Integer _MemoryUsage;
	protected boolean _MemoryUsageSet = false;
	protected Integer _TcpPort;
	protected boolean _TcpPortSet = false;
	protected Integer _WsPort;
	protected boolean _WsPortSet = false;
	protected String _WsContext;
	protected boolean _WsContextSet = false;
	protected String _HttpContext;
	protected boolean _HttpContextSet = false;
	protected Environment _Environment;
	protected boolean _EnvironmentSet = false;
	protected Integer _NebulaSocketServerPort;
	protected boolean _NebulaSocketServerPortSet = false;
	protected DeveloperGameMode _DeveloperGameMode;
	protected boolean _DeveloperGameModeSet = false;
	protected Integer _RailSocketServerPort;
	protected boolean _RailSocketServerPortSet = false;

	public java.lang.String getId() {
		return (this._Id);
	}

	/**
	 * Raises the flag even when value is null, so isIdSet can report true while getId returns
	 * null. toString and clone still apply their own null check before using the value.
	 */
	public void setId(java.lang.String value) {
		this._Id = value;
		this._IdSet = true;
	}

	/**
	 * Reports only the flag; it says nothing about whether getId returns null.
	 */
	public boolean isIdSet() {
		return this._IdSet;
	}

	/**
	 * Lowers the flag but keeps _Id, so getId still returns the old value afterwards. Only
	 * isIdSet, toString and clone see the change, and a later setId overwrites both the value and
	 * the flag.
	 */
	public void unSetId() {
		this._IdSet = false;

	}

	/**
	 * Every property below repeats this value-plus-flag pattern. Adding a property means adding a
	 * field, a flag, four accessors, and matching branches in both toString and clone, kept in the
	 * same order.
	 */
	public java.lang.String getGameId() {
		return (this._GameId);
	}

	public void setGameId(java.lang.String value) {
		this._GameId = value;
		this._GameIdSet = true;
	}

	public boolean isGameIdSet() {
		return this._GameIdSet;
	}

	public void unSetGameId() {
		this._GameIdSet = false;

	}

	public java.lang.Integer getGameVersionId() {
		return (this._GameVersionId);
	}

	public void setGameVersionId(java.lang.Integer value) {
		this._GameVersionId = value;
		this._GameVersionIdSet = true;
	}

	public boolean isGameVersionIdSet() {
		return this._GameVersionIdSet;
	}

	public void unSetGameVersionId() {
		this._GameVersionIdSet = false;

	}

	public java.lang.String getServerId() {
		return (this._ServerId);
	}

	public void setServerId(java.lang.String value) {
		this._ServerId = value;
		this._ServerIdSet = true;
	}

	public boolean isServerIdSet() {
		return this._ServerIdSet;
	}

	public void unSetServerId() {
		this._ServerIdSet = false;

	}

	public java.lang.String getDeveloperId() {
		return (this._DeveloperId);
	}

	public void setDeveloperId(java.lang.String value) {
		this._DeveloperId = value;
		this._DeveloperIdSet = true;
	}

	public boolean isDeveloperIdSet() {
		return this._DeveloperIdSet;
	}

	public void unSetDeveloperId() {
		this._DeveloperIdSet = false;

	}

	/**
	 * Returns null until setStatus has been called, because _Status starts null.
	 */
	public GameServerStatus getStatus() {
		return (this._Status);
	}

	public void setStatus(GameServerStatus value) {
		this._Status = value;
		this._StatusSet = true;
	}

	public boolean isStatusSet() {
		return this._StatusSet;
	}

	public void unSetStatus() {
		this._StatusSet = false;

	}

	public java.lang.Integer getConnectedUserCount() {
		return (this._ConnectedUserCount);
	}

	public void setConnectedUserCount(java.lang.Integer value) {
		this._ConnectedUserCount = value;
		this._ConnectedUserCountSet = true;
	}

	public boolean isConnectedUserCountSet() {
		return this._ConnectedUserCountSet;
	}

	public void unSetConnectedUserCount() {
		this._ConnectedUserCountSet = false;

	}

	public java.lang.Integer getCpuUsage() {
		return (this._CpuUsage);
	}

	public void setCpuUsage(java.lang.Integer value) {
		this._CpuUsage = value;
		this._CpuUsageSet = true;
	}

	public boolean isCpuUsageSet() {
		return this._CpuUsageSet;
	}

	public void unSetCpuUsage() {
		this._CpuUsageSet = false;

	}

	public java.lang.Integer getMemoryUsage() {
		return (this._MemoryUsage);
	}

	public void setMemoryUsage(java.lang.Integer value) {
		this._MemoryUsage = value;
		this._MemoryUsageSet = true;
	}

	public boolean isMemoryUsageSet() {
		return this._MemoryUsageSet;
	}

	public void unSetMemoryUsage() {
		this._MemoryUsageSet = false;

	}

	public java.lang.Integer getTcpPort() {
		return (this._TcpPort);
	}

	public void setTcpPort(java.lang.Integer value) {
		this._TcpPort = value;
		this._TcpPortSet = true;
	}

	public boolean isTcpPortSet() {
		return this._TcpPortSet;
	}

	public void unSetTcpPort() {
		this._TcpPortSet = false;

	}

	public java.lang.Integer getWsPort() {
		return (this._WsPort);
	}

	public void setWsPort(java.lang.Integer value) {
		this._WsPort = value;
		this._WsPortSet = true;
	}

	public boolean isWsPortSet() {
		return this._WsPortSet;
	}

	public void unSetWsPort() {
		this._WsPortSet = false;

	}

	public java.lang.String getWsContext() {
		return (this._WsContext);
	}

	public void setWsContext(java.lang.String value) {
		this._WsContext = value;
		this._WsContextSet = true;
	}

	public boolean isWsContextSet() {
		return this._WsContextSet;
	}

	public void unSetWsContext() {
		this._WsContextSet = false;

	}

	public java.lang.String getHttpContext() {
		return (this._HttpContext);
	}

	public void setHttpContext(java.lang.String value) {
		this._HttpContext = value;
		this._HttpContextSet = true;
	}

	public boolean isHttpContextSet() {
		return this._HttpContextSet;
	}

	public void unSetHttpContext() {
		this._HttpContextSet = false;

	}

	public Environment getEnvironment() {
		return (this._Environment);
	}

	public void setEnvironment(Environment value) {
		this._Environment = value;
		this._EnvironmentSet = true;
	}

	public boolean isEnvironmentSet() {
		return this._EnvironmentSet;
	}

	public void unSetEnvironment() {
		this._EnvironmentSet = false;

	}

	public java.lang.Integer getNebulaSocketServerPort() {
		return (this._NebulaSocketServerPort);
	}

	public void setNebulaSocketServerPort(java.lang.Integer value) {
		this._NebulaSocketServerPort = value;
		this._NebulaSocketServerPortSet = true;
	}

	public boolean isNebulaSocketServerPortSet() {
		return this._NebulaSocketServerPortSet;
	}

	public void unSetNebulaSocketServerPort() {
		this._NebulaSocketServerPortSet = false;

	}

	public DeveloperGameMode getDeveloperGameMode() {
		return (this._DeveloperGameMode);
	}

	public void setDeveloperGameMode(DeveloperGameMode value) {
		this._DeveloperGameMode = value;
		this._DeveloperGameModeSet = true;
	}

	public boolean isDeveloperGameModeSet() {
		return this._DeveloperGameModeSet;
	}

	public void unSetDeveloperGameMode() {
		this._DeveloperGameModeSet = false;

	}

	public java.lang.Integer getRailSocketServerPort() {
		return (this._RailSocketServerPort);
	}

	public void setRailSocketServerPort(java.lang.Integer value) {
		this._RailSocketServerPort = value;
		this._RailSocketServerPortSet = true;
	}

	public boolean isRailSocketServerPortSet() {
		return this._RailSocketServerPortSet;
	}

	public void unSetRailSocketServerPort() {
		this._RailSocketServerPortSet = false;

	}

	/**
	 * Returns the class constant rather than a literal, so editing domainID above is enough to
	 * change what instances report.
	 */
	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	@Override
	public String toString() {
		// Builds the result by repeated String concatenation. Each included field adds
		// "name=value| ", so the output ends in "| ]" whenever at least one field is shown.
		String GameServerStr = new String();
		GameServerStr += "[GameServer --> ";
		// StoreId comes from the inherited Storable state and is printed before this class's own
		// fields.
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			GameServerStr += "_StoreId=" + this._StoreId + "| ";
		}
		if (this._IdSet && !Utils.isNull(this._Id)) {
			GameServerStr += "_Id=" + this._Id + "| ";
		}
		if (this._GameIdSet && !Utils.isNull(this._GameId)) {
			GameServerStr += "_GameId=" + this._GameId + "| ";
		}
		if (this._GameVersionIdSet && !Utils.isNullInteger(this._GameVersionId)) {
			GameServerStr += "_GameVersionId=" + this._GameVersionId + "| ";
		}
		if (this._ServerIdSet && !Utils.isNull(this._ServerId)) {
			GameServerStr += "_ServerId=" + this._ServerId + "| ";
		}
		if (this._DeveloperIdSet && !Utils.isNull(this._DeveloperId)) {
			GameServerStr += "_DeveloperId=" + this._DeveloperId + "| ";
		}
		// Status prints through GameServerStatus.toString; for example, UP gives
		// "_Status=GameServerStatus.UP| ".
		if (this._StatusSet && !Utils.isNull(this._Status)) {
			GameServerStr += "_Status=" + this._Status + "| ";
		}
		if (this._ConnectedUserCountSet && !Utils.isNullInteger(this._ConnectedUserCount)) {
			GameServerStr += "_ConnectedUserCount=" + this._ConnectedUserCount + "| ";
		}
		if (this._CpuUsageSet && !Utils.isNullInteger(this._CpuUsage)) {
			GameServerStr += "_CpuUsage=" + this._CpuUsage + "| ";
		}
		if (this._MemoryUsageSet && !Utils.isNullInteger(this._MemoryUsage)) {
			GameServerStr += "_MemoryUsage=" + this._MemoryUsage + "| ";
		}
		// With only TcpPort 8080 and WsPort 8081 set, and both passing the Utils checks, the
		// result is "[GameServer --> _TcpPort=8080| _WsPort=8081| ]".
		if (this._TcpPortSet && !Utils.isNullInteger(this._TcpPort)) {
			GameServerStr += "_TcpPort=" + this._TcpPort + "| ";
		}
		if (this._WsPortSet && !Utils.isNullInteger(this._WsPort)) {
			GameServerStr += "_WsPort=" + this._WsPort + "| ";
		}
		if (this._WsContextSet && !Utils.isNull(this._WsContext)) {
			GameServerStr += "_WsContext=" + this._WsContext + "| ";
		}
		if (this._HttpContextSet && !Utils.isNull(this._HttpContext)) {
			GameServerStr += "_HttpContext=" + this._HttpContext + "| ";
		}
		if (this._EnvironmentSet && !Utils.isNull(this._Environment)) {
			GameServerStr += "_Environment=" + this._Environment + "| ";
		}
		if (this._NebulaSocketServerPortSet && !Utils.isNullInteger(this._NebulaSocketServerPort)) {
			GameServerStr += "_NebulaSocketServerPort=" + this._NebulaSocketServerPort + "| ";
		}
		if (this._DeveloperGameModeSet && !Utils.isNull(this._DeveloperGameMode)) {
			GameServerStr += "_DeveloperGameMode=" + this._DeveloperGameMode + "| ";
		}
		if (this._RailSocketServerPortSet && !Utils.isNullInteger(this._RailSocketServerPort)) {
			GameServerStr += "_RailSocketServerPort=" + this._RailSocketServerPort + "| ";
		}
		GameServerStr += "]";
		return GameServerStr;
	}

	@Override
	public Object clone() {
		// Starts from a fresh GameServer whose flags are all false, then copies field by field
		// through the setters, which raise the clone's flags. Any field skipped here stays unset
		// on the copy.
		GameServer __Clone = new GameServer();
		// A field whose flag is up but whose value fails the Utils null check is not copied. The
		// clone then reports that field as unset even though the source reports it as set.
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			__Clone.setStoreId(this._StoreId);
		}
		// Copies references, not contents, so the Status, Environment and DeveloperGameMode
		// objects end up shared between the source and the clone.
		if (this._IdSet && !Utils.isNull(this._Id)) {
			__Clone.setId(this._Id);
		}
		if (this._GameIdSet && !Utils.isNull(this._GameId)) {
			__Clone.setGameId(this._GameId);
		}
		if (this._GameVersionIdSet && !Utils.isNullInteger(this._GameVersionId)) {
			__Clone.setGameVersionId(this._GameVersionId);
		}
		if (this._ServerIdSet && !Utils.isNull(this._ServerId)) {
			__Clone.setServerId(this._ServerId);
		}
		if (this._DeveloperIdSet && !Utils.isNull(this._DeveloperId)) {
			__Clone.setDeveloperId(this._DeveloperId);
		}
		if (this._StatusSet && !Utils.isNull(this._Status)) {
			__Clone.setStatus(this._Status);
		}
		if (this._ConnectedUserCountSet && !Utils.isNullInteger(this._ConnectedUserCount)) {
			__Clone.setConnectedUserCount(this._ConnectedUserCount);
		}
		if (this._CpuUsageSet && !Utils.isNullInteger(this._CpuUsage)) {
			__Clone.setCpuUsage(this._CpuUsage);
		}
		if (this._MemoryUsageSet && !Utils.isNullInteger(this._MemoryUsage)) {
			__Clone.setMemoryUsage(this._MemoryUsage);
		}
		if (this._TcpPortSet && !Utils.isNullInteger(this._TcpPort)) {
			__Clone.setTcpPort(this._TcpPort);
		}
		if (this._WsPortSet && !Utils.isNullInteger(this._WsPort)) {
			__Clone.setWsPort(this._WsPort);
		}
		if (this._WsContextSet && !Utils.isNull(this._WsContext)) {
			__Clone.setWsContext(this._WsContext);
		}
		if (this._HttpContextSet && !Utils.isNull(this._HttpContext)) {
			__Clone.setHttpContext(this._HttpContext);
		}
		if (this._EnvironmentSet && !Utils.isNull(this._Environment)) {
			__Clone.setEnvironment(this._Environment);
		}
		if (this._NebulaSocketServerPortSet && !Utils.isNullInteger(this._NebulaSocketServerPort)) {
			__Clone.setNebulaSocketServerPort(this._NebulaSocketServerPort);
		}
		if (this._DeveloperGameModeSet && !Utils.isNull(this._DeveloperGameMode)) {
			__Clone.setDeveloperGameMode(this._DeveloperGameMode);
		}
		if (this._RailSocketServerPortSet && !Utils.isNullInteger(this._RailSocketServerPort)) {
			__Clone.setRailSocketServerPort(this._RailSocketServerPort);
		}
		// Returned as Object, so callers must cast the result to GameServer.
		return (__Clone);
	}

}
