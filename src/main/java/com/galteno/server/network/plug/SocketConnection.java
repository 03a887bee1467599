/*
 * Client side of a TCP link that exchanges length-prefixed binary Messages. start connects on a
 * new thread, then runs one reader thread and one writer thread on the socket. send only queues a
 * Message for the writer, and only while connected. Each frame is a four-byte length followed by
 * that many bytes of a Message serialized with the shared domain list. Decoded messages go to the
 * MessageListener on the reader thread, while link outcomes go to listeners. The stopped flag, set
 * by stop, decides whether a late connect closes its socket and whether read errors are reported.
 */
package com.galteno.server.network.plug;

import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketConnection implements NetworkConnection {
    protected Logger log = LoggerFactory.getLogger(SocketConnection.class);
    private Socket socket;
    private String host;
    private int port;
    private SocketReader reader;
    private SocketWriter writer;
    /**
     * True only from a successful connect that found stopped unset until stop; send drops messages
     * while it is false.
     */
    private boolean connected;
    /**
     * Fired from the connect thread, the reader and the writer, so callbacks run on those threads,
     * not on the caller's.
     */
    ConnectionListenerCollection listeners = new ConnectionListenerCollection();

    private NDomainList domainList;
    private MessageListener messageListener;
    private String name;

    /**
     * Never cleared: a start after stop connects, then closes the socket without notifying anyone.
     */
    private boolean stopped = false;
    private int counter;

    public SocketConnection(String connectionName, NDomainList domainList, MessageListener messageListener, String host, int port) {
        this.host = host;
        this.port = port;
        this.domainList = domainList;
        this.messageListener = messageListener;
        this.name = connectionName;
    }

    @Override
    public void start() {
        // start returns at once; resolving the host and connecting happen on this new thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    new StringBuilder().append("connecting host :").append(host).append(" port :").append(port);

                    // The Socket constructor blocks until connected or failed; any exception in
                    // this block, including an unknown host, leads to onConnectFailed.
                    socket = new Socket(host, port);
                    reader = new SocketReader(socket.getInputStream());
                    reader.setName("Galteno TCP Reader - " + name);
                    // Reader and writer are daemon threads, so on their own they do not keep the
                    // JVM running.
                    reader.setDaemon(true);
                    writer = new SocketWriter(socket.getOutputStream());

                    writer.setName("Galteno TCP Writer - " + name);
                    writer.setDaemon(true);

                    // Both threads start before the stopped check, so a racing stop still finds
                    // them running. Closing the socket makes the reader's read fail, and the
                    // writer exits at its next stopped check.
                    reader.start();
                    writer.start();

                    // This block and stop share one lock. Either stop sees connected and closes
                    // the socket itself, or this thread sees stopped and closes it here, so the
                    // socket is closed in both orders.
                    synchronized (SocketConnection.this) {
                        if (stopped) {
                            closeSocket();
                            return;
                        }
                        connected = true;
                    }

                    // The reader is already running, so the MessageListener can receive a message
                    // before listeners hear onConnected.
                    listeners.fireConnected();
                } catch (Exception e) {
                    log.error("Can't connect to server " + e.getClass().getName() + " " + e.getMessage() + " url " + host + ":" + port);

                    listeners.fireConnectFailed();
                }
            }
        });
        thread.start();
    }

    /**
     * Renders each byte as a signed decimal followed by a comma, e.g. bytes 1 and -2 give "1,-2,";
     * here it feeds trace logging.
     */
    protected static String bytesToString(byte[] msgBytes) {
	String rt = "";
	for (int i = 0; i < msgBytes.length; i++)
	    rt += msgBytes[i] + ",";
	return rt;
    }

    @Override
    public final synchronized void send(Message message) {
	if (!connected)
	    return;
	writer.enqueue(message);
    }

    @Override
    public final synchronized void addListener(ConnectionListener listener) {
	listeners.add(listener);
    }

    @Override
    public final synchronized void removeListener(ConnectionListener listener) {
	listeners.remove(listener);
    }

    /**
     * Drains the outgoing queue on its own thread and writes each Message as one length-prefixed
     * frame.
     */
    final class SocketWriter extends Thread {
        /**
         * Counts messages accepted into the queue, not bytes written; used for progress logging.
         */
        private AtomicInteger sentCount = new AtomicInteger();
        /**
         * Holds at most 100000 messages; once full, enqueue makes the sender wait until the writer
         * takes one.
         */
        private BlockingQueue<Message> queue = new ArrayBlockingQueue<Message>(
                100000);
        private OutputStream output;

        private SocketConnection owner = SocketConnection.this;

        public SocketWriter(OutputStream outputStream) {
            super();
            this.output = outputStream;
        }

        @Override
        public final void run() {
            // stopped is checked between messages; with the five-second poll timeout, an idle
            // writer notices a stop within about five seconds.
            while (true) {
                if (owner.stopped) {
                    new StringBuilder().append(owner.name).append(" SocketWriter stopped");
                    break;
                }

                Message message = null;
                try {
                    // No message arrived within the timeout, so the loop re-checks stopped.
                    if (!((message = queue.poll(5000, TimeUnit.MILLISECONDS)) != null))
                        continue;

                    ByteBuffer buffer = ByteBuffer.allocate();

                    buffer.skip(SocketReader.LENGTH_SIZE);// reserve space for int as we don't know the
                    // length now

                    BinaryStream binaryWriter = new BinaryStream(buffer);
                    BinaryOutputStream.writeObject(owner.domainList, message, binaryWriter);

                    // length counts only the serialized body; e.g. if serialization leaves the
                    // position at 104, length is 100.
                    int length = buffer.position() - SocketReader.LENGTH_SIZE;

                    // The body length goes into the four bytes reserved at offset 0, where the
                    // reader reads it back with getInt.
                    buffer.putIntAt(0, length);
                    buffer.flip();
                    // Copies header plus body, length + 4 bytes, e.g. 104 for a 100-byte body.
                    byte[] bytes = buffer.getBytes(length + SocketReader.LENGTH_SIZE);

                    // The byte dump is built only when trace logging is enabled.
                    if (owner.log.isTraceEnabled()) {
                        String data = bytesToString(bytes);
                        owner.log.trace(new StringBuilder().append("***message sent length=").append(length).append("\nMessage=")
                            .append(message).append("\nData=").append(data).append("\n***").toString());
                    }

                    // Each frame is flushed as soon as it is written, so it is not held back
                    // waiting for more messages.
                    output.write(bytes);
                    output.flush();
                } catch (Exception e) {
                    owner.log.error(new StringBuilder().append("************ Can't send message to ").append(owner.name)
                        .append(" ").append(message).append(" ").append(e.getMessage()).toString(), e);
                    owner.listeners.fireConnectionLost();
                    break;
                }
            }
        }

        /**
         * Called from send while the connection's lock is held; if the wait for queue space is
         * interrupted, the message is logged and dropped.
         */
        public final void enqueue(Message message) {
            try {
                queue.put(message);

                int count = sentCount.incrementAndGet();
                // Every 10000th queued message logs an info line, e.g. at 10000 and 20000.
                if ((count % 10000) == 0) {
                    owner.log.info(new StringBuilder().append("Sending ").append(owner.name).append(" ").append(count)
                        .append(" messages").toString());
                }

            } catch (InterruptedException e) {
                owner.log.error(new StringBuilder().append("Failed to send message ").append(message).toString(), e);
            }
        }
    }

    /**
     * Reads frames from the socket in a loop on its own thread, decodes each into a Message and
     * passes it to the MessageListener.
     */
    final class SocketReader extends Thread {
        /**
         * Upper bound on each body read and on the body buffer's initial capacity.
         */
        private static final int BUFFER_SIZE = 1024;
        /**
         * Size of the length prefix; the writer reserves the same four bytes.
         */
        private static final int LENGTH_SIZE = 4;

        /**
         * Holds -1 between frames; set from each prefix and reset once the frame is handled.
         */
        private int messageLength = -1;
        private InputStream input;
        private long startTime;
        private byte[] lengthBytes;
        private byte[] messageBytes;
        private int readCount;
        private SocketConnection owner = SocketConnection.this;

        public SocketReader(InputStream inputStream) {
            super();
            System.nanoTime();
            // One four-byte array is reused for every prefix.
            lengthBytes = new byte[LENGTH_SIZE];
            this.input = inputStream;
        }

        @Override
        public final void run() {
            while (true) {
                try {
                    // read the length prefix of the next message
                    int read;
                    // read may return fewer bytes than asked, so this loops until exactly four are
                    // in; e.g. reads of 1 and then 3 bytes fill the prefix in two passes.
                    for (int offset = 0; offset != LENGTH_SIZE; offset += read) {
                        try {
                            read = input.read(lengthBytes, offset, LENGTH_SIZE - offset);
                        } catch (IOException e) {
                            // An IOException ends the reader, including the one raised when stop
                            // closes the socket; fail reports it only when not stopped.
                            fail("IOException occured while reading length", e);
                            return;
                        }

                        // -1 means end of stream: the peer closed, so the reader ends.
                        if (read == -1) {
                            fail("No more data or error while reading length");
                            return;
                        }
                    }

                    // wrap byte length into ByteBuffer to read as integer
                    messageLength = ByteBuffer.wrap(lengthBytes).getInt();

                    // A negative length ends the reader as a lost connection. Zero is accepted:
                    // the body loop does not run and an empty array is decoded.
                    if (messageLength < 0) {
                        fail("Invalid length received while reading message");
                        return;
                    }

                    // cache message data as it arrives, so that storage only
		    // grows with the bytes actually received
                    ByteArrayOutputStream messageData = new ByteArrayOutputStream(Math.min(messageLength, BUFFER_SIZE));
                    // A fresh chunk is used for each frame; messageData copies from it on every
                    // write, so the next read may overwrite it.
                    byte[] chunk = new byte[BUFFER_SIZE];

                    // read the message body in chunks of at most BUFFER_SIZE bytes
                    int chunkRead;
                    // cursor counts body bytes read so far, and each pass asks only for what is
                    // left, so no byte of the next frame is consumed. E.g. length 2500 with full
                    // reads takes 1024, 1024, then 452.
                    for (int cursor = 0; cursor != messageLength; cursor += chunkRead) {
                        int chunkSize;
                        if ((messageLength - cursor) < BUFFER_SIZE)
                            chunkSize = messageLength - cursor;
                        else
                            chunkSize = BUFFER_SIZE;

                        try {
                            chunkRead = input.read(chunk, 0, chunkSize);
                        } catch (IOException e) {
                            fail("IOException occured while reading message", e);
                            return;
                        }

                        // End of stream in the middle of a body also ends the reader.
                        if (chunkRead == -1) {
                            fail("No more data or error while reading message");
                            return;
                        }

                        messageData.write(chunk, 0, chunkRead);
                    }

                    messageBytes = messageData.toByteArray();

                    ByteBuffer buffer = ByteBuffer.wrap(messageBytes);

                    Message message = null;

                    try {
                        BinaryStream binaryReader = new BinaryStream(buffer);
                        message = (Message) BinaryInputStream.readObject(owner.domainList, binaryReader);
                    } catch (Exception e) {
                        owner.log.error("Failed read binary message ", e);
                        for (ConnectionListener item : owner.listeners) {
                            item.onInvalidVersion();
                        }
                    }

                    // Back to the between-frames marker before dispatching.
                    messageLength = -1;

                    // Skipped when decoding failed or produced null.
                    if (message != null) {
                        try {
                            // The handler runs on this reader thread, so a slow handler delays
                            // reading later frames; its exceptions are logged and do not end the
                            // loop.
                            owner.messageListener.onMessage(message);
                        } catch (Exception e) {
                            owner.log.error(new StringBuilder().append("Failed to execute onMessage for message").append(message)
                                .toString(), e);
                        }
                    }
                } catch (Exception e) {
                    // Any other exception is logged and the loop goes on to read the next prefix.
                    owner.log.error("Unexcpected ERROR occured in the read loop : ", e);
                }
            }
        }

        /**
         * Reports a read failure as a lost connection unless stop has already been called; either
         * way the caller returns and the reader thread ends.
         */
        private void fail(String msg, IOException e) {
            if (!owner.stopped) {
                if (e != null)
                    owner.log.error(msg, e);
                else
                    owner.log.error(msg);

                owner.listeners.fireConnectionLost();
            }
        }

        private void fail(String msg) {
            fail(msg, null);
        }
    }

    @Override
    public final void stop() {
        // stopped is set under the lock before connected is checked. If the link never came up,
        // only the flag is set, and the connect thread closes the socket once it finishes. stop
        // notifies no listener.
        synchronized (this) {
            stopped = true;
            if (!connected)
                return;

            connected = false;
        }

        // Closing the socket makes the reader's blocked read throw, and fail stays quiet because
        // stopped is set. Each failure is ignored so that all three steps are still attempted.
        try {
            socket.shutdownInput();
        } catch (IOException e) {
            new StringBuilder().append("Can't shutdown socket Inputstream").append(e.getMessage());
        }
        try {
            socket.shutdownOutput();
        } catch (IOException e) {
            new StringBuilder().append("Can't shutdown socket OutputStrean").append(e.getMessage());
        }
        try {
            socket.close();
        } catch (IOException e) {
            new StringBuilder().append("Can't Close Socket").append(e.getMessage());
        }
    }

    /**
     * Runs the same shutdown sequence as stop; the connect thread uses it when stop came first.
     * Each step is attempted even if an earlier one throws.
     */
    private void closeSocket() {
        try {
            socket.shutdownInput();
        } catch (IOException e) {
            new StringBuilder().append("Can't shutdown socket Inputstream").append(e.getMessage());
        }
        try {
            socket.shutdownOutput();
        } catch (IOException e) {
            new StringBuilder().append("Can't shutdown socket OutputStrean").append(e.getMessage());
        }
        try {
            socket.close();
        } catch (IOException e) {
            new StringBuilder().append("Can't Close Socket").append(e.getMessage());
        }
    }
}
