/*
 * Checks that a new connection opens with the Flash socket policy request and passes those exact
 * bytes on as one message; any other opening closes the channel.
 */
package com.galteno.server.connector.policy;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.replay.ReplayingDecoder;
import org.jboss.netty.handler.codec.replay.VoidEnum;
import org.jboss.netty.util.CharsetUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlashPolicyConnectorDecoder extends ReplayingDecoder<VoidEnum> {
	
	private final ChannelBuffer policyRequest = ChannelBuffers.copiedBuffer("<policy-file-request/>", CharsetUtil.US_ASCII);
	
	private static Logger logger = LoggerFactory.getLogger(FlashPolicyConnectorDecoder.class);

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer buffer,
			VoidEnum e) throws Exception {
		// ReplayingDecoder reruns decode until the buffer holds as many bytes as the 22-character
		// request, so a partial read waits instead of failing.
		ChannelBuffer firstMsg = buffer.readBytes(policyRequest.readableBytes());
		if (firstMsg.equals(policyRequest)) {
			return firstMsg;
		}
		channel.close();
		return null;
	}

}
