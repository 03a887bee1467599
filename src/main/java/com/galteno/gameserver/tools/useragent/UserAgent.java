package com.galteno.gameserver.tools.useragent;

import eu.bitwalker.useragentutils.Browser;
import eu.bitwalker.useragentutils.OperatingSystem;

import java.io.Serializable;

/**
 * An UserAgent.
 */
public class UserAgent implements Serializable{

	/**
	 * Serial version id.
	 * 
	 */
	private static final long serialVersionUID = 7025462762784240212L;

	private UserAgent(OperatingSystem operatingSystem, Browser browser) {
		this.operatingSystem = operatingSystem;
		this.browser = browser;
		this.combinedId = (operatingSystem.getId() << 16) + browser.getId();
	}
	public UserAgent(String userAgentString) {
		Browser browser = Browser.parseUserAgentString(userAgentString);
		OperatingSystem os = OperatingSystem.UNKNOWN;
		// Bots skip OS parsing, so their operating system stays UNKNOWN.
		if(browser != Browser.BOT) {
			os = OperatingSystem.parseUserAgentString(userAgentString);
		}
		this.operatingSystem = os;
		this.browser = browser;
		// Packs the OS id into the high 16 bits and the browser id into the low bits. For example,
		// OS 2 and browser 5 give (2 << 16) + 5 = 131077.
		this.combinedId = (os.getId() << 16) + browser.getId();
	}
	private static UserAgent fromUserAgentString(String userAgentString) {
		return new UserAgent(userAgentString);
	}
	/**
	 * The operating system of this user agent.
	 */
	private OperatingSystem operatingSystem = OperatingSystem.UNKNOWN;

	/**
	 * The browser of this user agent.
	 */
	private Browser browser = Browser.UNKNOWN;
	/**
	 * Get the operating system of this user agent.
	 * @return the user agent's operating system.
	 */
	public OperatingSystem getOperatingSystem() {
		return operatingSystem;
	}
	/**
	 * Get the browser of this user agent.
	 * @return the user agent's browser.
	 */
	public Browser getBrowser() {
		return browser;
	}
	/**
	 *  The unique identifier for this user agent.
	 */
	private final int combinedId;
	
	/**
	 *  Get the current user agent unique id. 
	 *  @return the user agent unique id.
	 */
	public int getId() {
		return this.combinedId;
	}
	
	/**
	 * Get the user-agent string.
	 * @return the string which represent the current user agent.
	 */
	@Override
	public String toString() {
		return operatingSystem.toString()+"-"+browser.toString();
	}
	/**
	 * Get an user agent from his id.
	 * @param id the id which represents an user agent.
	 * @return the corresponding UserAgent object.
	 */
	private static UserAgent fromId(int id) {
		// Reverses the packing: the high bits give the OS, and the low 16 bits give the browser.
		OperatingSystem os = OperatingSystem.valueOf((short)(id >> 16));
		Browser browser = Browser.valueOf((short)id);
		return new UserAgent(os, browser);
	}
	/**
	 * Get an user agent from his string representation.
	 * @param name the string which represents an user agent.
	 * @return the corresponding UserAgent object.
	 */
	private static UserAgent fromName(String name) {
		if(name == null) throw new NullPointerException("Name is null");
		String[] temp = null;
		// Expects the "OS-BROWSER" form that toString produces. A name with any other number of
		// "-" separators throws IllegalArgumentException.
		if((temp=name.split("-")).length == 2) {
			OperatingSystem os = OperatingSystem.valueOf(temp[0]);
			Browser browser = Browser.valueOf(temp[1]);
			return new UserAgent(os, browser);
		}
		throw new IllegalArgumentException("Invalid string for userAgent " + name);
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same three fields as equals. Keep both methods in step so equal agents hash
		// alike.
		result = prime * result + ((browser == null) ? 0 : browser.hashCode());
		result = prime * result + combinedId;
		result = prime * result
				+ ((operatingSystem == null) ? 0 : operatingSystem.hashCode());
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		UserAgent other = (UserAgent) obj;
		if (browser == null) {
			if (other.browser != null) return false;
		} else if (!browser.equals(other.browser)) return false;
		if (combinedId != other.combinedId) return false;
		if (operatingSystem == null) {
			if (other.operatingSystem != null) return false;
		} else if (!operatingSystem.equals(other.operatingSystem)) return false;
		return true;
	}
}
