package com.galteno.server.network.tcpserver;

import org.jboss.netty.channel.Channel;

public class Continuation {

	private Channel channel;

	private Object message;

	private ResumeCallback resumeCallback;

	public Continuation(final Channel channel, final Object message) {
		setChannel(channel);
		this.message = message;
	}

	private boolean initial = true;

	/**
	 * @return Returns the expired.
	 */
	public synchronized boolean isExpired() {
		return expired;
	}

	/**
	 * @return Returns the initial.
	 */
	public synchronized boolean isInitial() {
		return initial;
	}

	private boolean suspended = true;

	/**
	 * @return Returns the suspended.
	 */
	public synchronized boolean isSuspended() {
		return suspended;
	}

	/**
	 * @param initial
	 *            The initial to set.
	 */
	public synchronized void setInitial(final boolean initial) {
		this.initial = initial;
	}

	private boolean expired;

	/**
	 * @param expired
	 *            The expired to set.
	 */
	public synchronized void setExpired(final boolean expired) {
		this.expired = expired;
	}

	/**
	 * @return Returns the channel.
	 */
	public Channel getChannel() {
		return channel;
	}

	/**
	 * @param channel
	 *            The channel to set.
	 */
	public void setChannel(final Channel channel) {
		this.channel = channel;
	}

	/**
	 * @return Returns the message.
	 */
	public Object getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            The message to set.
	 */
	public void setMessage(final Object message) {
		this.message = message;
	}

	/**
	 * Resumes this continuation through its resume callback.
	 */
	public final void resume() {
		resumeCallback.resume();
	}

	/**
	 * @return Returns the resumeCallback.
	 */
	public ResumeCallback getResumeCallback() {
		return resumeCallback;
	}

	/**
	 * @param resumeCallback
	 *            The resumeCallback to set.
	 */
	public void setResumeCallback(final ResumeCallback resumeCallback) {
		this.resumeCallback = resumeCallback;
	}
}
