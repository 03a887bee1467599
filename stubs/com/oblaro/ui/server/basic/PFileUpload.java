// Stand-in for the widget toolkit's file upload: the chosen file's name, the stream handler that receives the upload, and the submit-complete handlers.
package com.oblaro.ui.server.basic;

import com.oblaro.core.event.StreamHandler;
import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PChangeHandler;
import com.oblaro.ui.server.basic.event.PSubmitCompleteHandler;

import java.util.ArrayList;
import java.util.List;

public class PFileUpload extends PWidget implements PChangeHandler, PSubmitCompleteHandler {

	private final List<PSubmitCompleteHandler> submitCompleteHandlers = new ArrayList<>();
	private String name;
	private String fileName;
	private StreamHandler streamHandler;
	private boolean enabled = true;
	private boolean submitted;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	/** The host sets the name of the file the user chose, then calls onChange. */
	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	public void addStreamHandler(final StreamHandler streamHandler) {
		this.streamHandler = streamHandler;
	}

	public StreamHandler getStreamHandler() {
		return streamHandler;
	}

	/** Asks for the chosen file; the host streams it to the stream handler, then calls onSubmitComplete. */
	public void submit() {
		submitted = true;
	}

	public boolean isSubmitted() {
		return submitted;
	}

	public void addSubmitCompleteHandler(final PSubmitCompleteHandler handler) {
		submitCompleteHandlers.add(handler);
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void onChange(final PChangeEvent event) {
	}

	@Override
	public void onSubmitComplete() {
		submitted = false;
		for (final PSubmitCompleteHandler handler : new ArrayList<>(submitCompleteHandlers)) handler.onSubmitComplete();
	}
}
