/*
 * Echo server on UDP port 9876: each datagram is printed, upper-cased and sent back to the
 * sender's address and port, in an endless loop.
 */
package com.galteno.server.network;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPServer {

	private static void runServer() throws Exception {
		DatagramSocket serverSocket = new DatagramSocket(9876);

		// The buffer is reused across datagrams, so only the received length of each one is
		// decoded.
		byte[] receiveData = new byte[1024];
		while (true) {
			// A new packet object on each pass resets the length to 1024, since receive shrinks it
			// to the size of the datagram.
			DatagramPacket receivePacket = new DatagramPacket(receiveData, 1024);

			serverSocket.receive(receivePacket);

			// Datagrams longer than 1024 bytes arrive cut to 1024.
			String sentence = new String(receivePacket.getData(), 0, receivePacket.getLength());

			System.out.println(new StringBuilder().append("RECEIVED: ").append(sentence).toString());

			InetAddress IPAddress = receivePacket.getAddress();

			int port = receivePacket.getPort();

			String capitalizedSentence = sentence.toUpperCase();

			byte[] sendData = capitalizedSentence.getBytes();

			DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, IPAddress, port);

			serverSocket.send(sendPacket);
		}
	}
}
