/*
 * Answers a decoded policy request by writing a socket policy XML that lets every domain reach the
 * configured ports, then closes the connection once the write completes. The XML is built once per
 * class as a template and the ports are filled in for each reply; any channel error, a read
 * timeout included, closes the channel.
 */
package com.galteno.server.connector.policy;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.timeout.ReadTimeoutException;
import org.jboss.netty.util.CharsetUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlashPolicyConnectorHandler extends SimpleChannelUpstreamHandler  {

	/** System independent newline */
    private static final String NEWLINE = "\r\n";

    private static Logger logger = LoggerFactory.getLogger(FlashPolicyConnectorHandler.class);
    
	/**
	 * Template shared by all handlers; its single placeholder in to-ports receives toPorts.
	 */
	private static String policyFile = null;

	private final String toPorts;
	
    static {
        StringBuilder buffer = new StringBuilder();
        buffer.append("<?xml version=\"1.0\"?>");
        buffer.append(NEWLINE);
        buffer.append("<!DOCTYPE cross-domain-policy SYSTEM \"/xml/dtds/cross-domain-policy.dtd\">");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        buffer.append("<!-- Policy file for xmlsocket://socks.example.com -->");
        buffer.append(NEWLINE);
        buffer.append("<cross-domain-policy> ");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        buffer.append("   <!-- This is a master socket policy file -->");
        buffer.append(NEWLINE);
        buffer.append("   <!-- No other socket policies on the host will be permitted -->");
        buffer.append(NEWLINE);
        buffer.append("   <site-control permitted-cross-domain-policies=\"master-only\"/>");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        buffer.append("   <!-- Instead of setting to-ports=\"*\", administrator's can use ranges and commas -->");
        buffer.append(NEWLINE);
        // The only format specifier in the template, so String.format fills it with toPorts; a
        // null toPorts prints as the text null.
        buffer.append("   <allow-access-from domain=\"*\" to-ports=\"%s\" />");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        buffer.append("</cross-domain-policy>");
        buffer.append(NEWLINE);
        policyFile = buffer.toString();
    }

	public FlashPolicyConnectorHandler(String toPorts) {
		super();
		this.toPorts = toPorts;
	}

	@Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {

        // Every decoded message gets the full policy; the write is asynchronous, so closing is
        // left to the future listener rather than done here.
        ChannelFuture future = e.getChannel().write(getPolicyFileContents());

        // Close connection
        future.addListener(ChannelFutureListener.CLOSE);
    }

    private ChannelBuffer getPolicyFileContents() throws Exception {
        // Builds a new buffer on each call, e.g. a toPorts of 9000,9100-9200 yields
        // to-ports="9000,9100-9200".
        return(ChannelBuffers.copiedBuffer(String.format(policyFile, toPorts), CharsetUtil.US_ASCII));
    }	
	
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
			throws Exception {
		// Both branches close the channel; a timeout comes from the read timeout handler placed
		// ahead of this one in the pipeline.
		if (e.getCause() instanceof ReadTimeoutException) {
			// The connection was closed because there was no read.
			// Do some cleanup and print a message.
			System.out.println("Connection timed out.");
			e.getChannel().close();
		} else {
			// Handle other failures
			e.getCause().printStackTrace();
			e.getChannel().close();
		}
	}
}
