// Stand-in for the widget toolkit's stream resource: a download served by a stream handler of the current UI context.
package com.oblaro.core;

import com.oblaro.core.event.StreamHandler;

public class StreamResource {

	private int streamId;

	public void open(final StreamHandler handler) {
		streamId = UIContext.get().registerStreamHandler(handler);
	}

	public int getStreamId() {
		return streamId;
	}
}
