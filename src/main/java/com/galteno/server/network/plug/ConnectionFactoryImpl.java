/*
 * Builds a FoldingNetworkConnection that holds a single SocketConnection to the given server.
 */
package com.galteno.server.network.plug;

import com.galteno.domain.NDomainList;
import com.galteno.network.MessageListener;

public class ConnectionFactoryImpl implements ConnectionFactory {

    /**
     * setDomainList must be called before create; the socket connection receives whatever value is
     * here.
     */
    private NDomainList domainList;

    @Override
    public final NetworkConnection create(String workerName, MessageListener messageListener, String server) {
        String[] addressParts;
        // server must be "host:port"; e.g. "node1:7000" gives host node1 and port 7000, while a
        // missing port throws ArrayIndexOutOfBoundsException.
        String host = (addressParts = server.split(":"))[0];
        int port = Integer.parseInt(addressParts[1]);
        FoldingNetworkConnection rt = new FoldingNetworkConnection();

        SocketConnection connection = new SocketConnection(workerName, domainList, messageListener, host, port);
        rt.addConnection(connection);

        return rt;
    }

    public void setDomainList(NDomainList domainList) {
        this.domainList = domainList;
    }

}
