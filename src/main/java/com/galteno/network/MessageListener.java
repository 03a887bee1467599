package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

/**
 * Implemented by receivers; paired with a domain ID in DomainMessageListener.
 */
public interface MessageListener {

	/**
	 * 收到消息后触发
	 * 
	 * @param messageReceived 收到的消息
	 */
	void onMessage(Message messageReceived);

}
