package com.galteno.server.connector.policy;

import com.galteno.server.connector.Connector;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlashPolicyConnector implements Connector {

	private static Logger logger = LoggerFactory.getLogger(FlashPolicyConnector.class);
	private ServerBootstrap bootstrap;
	private int port;
	private String host;
	private String toPorts;

	
	@Override
	public void start() throws Exception {

		// Configure the server using boostrap (NIO)
		this.bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
		                Executors.newCachedThreadPool(),
		                Executors.newCachedThreadPool()));
        	
        // Set up the event pipeline factory.
        bootstrap.setPipelineFactory(new FlashPolicyConnectorPipelineFactory(toPorts));
        bootstrap.setOption("child.tcpNoDelay", true);
        bootstrap.setOption("child.keepAlive", true);

        // Bind and start to accept incoming connections
        bootstrap.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port));
		
	}

	@Override
	public final void stop() throws Exception {
		bootstrap.releaseExternalResources();
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * @param host the address to bind; null binds every interface
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @param toPorts the ports the policy lets a Flash client reach: the server's own client ports, with commas or ranges
	 */
	public void setToPorts(String toPorts) {
		this.toPorts = toPorts;
	}

}
