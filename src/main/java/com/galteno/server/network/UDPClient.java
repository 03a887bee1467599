/*
 * Reads one line from standard input, sends it as a datagram to port 9876 on localhost, waits for
 * one reply of up to 1024 bytes and prints it.
 */
package com.galteno.server.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPClient {

	/**
	 * receive blocks with no timeout, so the call waits until a reply arrives; the socket is
	 * closed in finally on any failure.
	 */
	private static void sendAndReceive() throws Exception {
		BufferedReader inFromUser = new BufferedReader(new InputStreamReader(System.in));

		DatagramSocket clientSocket = new DatagramSocket();
		try {
			InetAddress IPAddress = InetAddress.getByName("localhost");

			byte[] receiveData = new byte[1024];

			String sentence = inFromUser.readLine();
			// getBytes uses the platform default charset, and so does the decoding of the reply.
			byte[] sendData = sentence.getBytes();

			DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, IPAddress, 9876);

			clientSocket.send(sendPacket);

			DatagramPacket receivePacket = new DatagramPacket(receiveData, 1024);

			clientSocket.receive(receivePacket);

			// Only the received length is decoded, so a short reply is not followed
			// by zero characters.
			String modifiedSentence = new String(receivePacket.getData(), 0, receivePacket.getLength());

			System.out.println(new StringBuilder().append("FROM SERVER:").append(modifiedSentence).toString());
		} finally {
			clientSocket.close();
		}
	}
}
