/*
 * Builds a fresh pipeline for each accepted connection: a read timeout, then the request decoder,
 * then the handler that sends the policy with the configured ports.
 */
package com.galteno.server.connector.policy;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.timeout.ReadTimeoutHandler;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timer;

public class FlashPolicyConnectorPipelineFactory implements ChannelPipelineFactory {
	private final Timer timer;
	private final String toPorts;

	public FlashPolicyConnectorPipelineFactory(String toPorts) {
		// One timer per factory, shared by the timeout handlers of all its connections.
		this.timer = new HashedWheelTimer();
		this.toPorts = toPorts;
	}

	public ChannelPipeline getPipeline() throws Exception {
		// Create a default pipeline implementation.
		ChannelPipeline pipeline = Channels.pipeline();

        // Closes connections that send nothing for 30 seconds; placed first so it sees every
        // inbound read.
        pipeline.addLast("timeout", new ReadTimeoutHandler(this.timer, 30 ));
        pipeline.addLast("decoder", new FlashPolicyConnectorDecoder());
        pipeline.addLast("handler", new FlashPolicyConnectorHandler(toPorts));
		return pipeline;
	}
}
