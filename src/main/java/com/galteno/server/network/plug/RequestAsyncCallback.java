/*
 * Receives either a typed response message or the exception that prevented it.
 */
package com.galteno.server.network.plug;

import com.galteno.ngdl.nobjects.Message;

public interface RequestAsyncCallback<M extends Message> {
    void onResponse(M response);

    void onError(Exception e);
}
