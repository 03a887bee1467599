/*
 * Pairs a domain id string with a MessageListener. Both are fixed when the object is built and are
 * read back only through final getters, because the class has no setters.
 */
package com.galteno.network;

/**
 * DomainMessageListener<br>
 *
 */
public class DomainMessageListener {

	/* 域ID */
	private String domainId;
	/* 消息监听器 */
	private MessageListener messageListener;

	private DomainMessageListener(
			String domainId,
			MessageListener messageListener) {
		this.domainId = domainId;
		this.messageListener = messageListener;
	}

	public final String getDomainId() {
		return this.domainId;
	}

	public final MessageListener getMessageListener() {
		return this.messageListener;
	}

}
