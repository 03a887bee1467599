/*
 * Holds one process-wide set of server settings: an id, RMI, TCP and WebSocket ports, WebSocket
 * and HTTP contexts, a bench flag and a role. Callers fill it through the setters on the shared
 * instance and read it back later. The role string selects the kind of server: each isXxxServer
 * method compares it with its own one-letter code, so at most one of them returns true.
 */
package com.galteno.server.configuration;

public class Configuration {
	private static Configuration instance;
	
	private String id;
	private int rmiPort;
	private int tcpPort;
	private int websocketPort;
	private String websocketContext;
	private String httpContext;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards, so values
	 * set by one caller are seen by all others.
	 */
	public static Configuration getInstance() {
		if(instance == null) {
			instance = new Configuration();
		}
		return instance;
	}
	
	
	
	/**
	 * Stays false until setBenchLoop is called.
	 */
	private boolean benchLoop = false;
	
	private String role;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getRmiPort() {
		return rmiPort;
	}

	public void setRmiPort(int rmiPort) {
		this.rmiPort = rmiPort;
	}

	public int getTcpPort() {
		return tcpPort;
	}

	public void setTcpPort(int tcpPort) {
		this.tcpPort = tcpPort;
	}

	public int getWebsocketPort() {
		return websocketPort;
	}

	public void setWebsocketPort(int websocketPort) {
		this.websocketPort = websocketPort;
	}

	public String getWebsocketContext() {
		return websocketContext;
	}

	public void setWebsocketContext(String websocketContext) {
		this.websocketContext = websocketContext;
	}

	public String getHttpContext() {
		return httpContext;
	}

	public void setHttpContext(String httpContext) {
		this.httpContext = httpContext;
	}

	public boolean isBenchLoop() {
		return benchLoop;
	}

	public void setBenchLoop(boolean benchLoop) {
		this.benchLoop = benchLoop;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	/**
	 * The literal is compared against role, so a null role gives false instead of throwing.
	 */
	public boolean isGameServer() {
		return "g".equals(role);
	}

	public boolean isNebulaServer() {
		return "n".equals(role);
	}

	public boolean isRegistryServer() {
		return "d".equals(role);
	}

	public boolean isAnalyticsServer() {
		return "a".equals(role);
	}

	public boolean isRailsServer() {
		return "r".equals(role);
	}

}
