// Stand-in for the widget toolkit's service command: execute() runs execute0() on the spot, then tells onSuccess/onFailure and the added callbacks.
package com.oblaro.core.command;

import com.oblaro.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractServiceCommand<T> {

	private static final Logger log = LoggerFactory.getLogger(AbstractServiceCommand.class);

	private final List<AsyncCallback<T>> callbacks = new ArrayList<>();

	public AbstractServiceCommand() {
	}

	public AbstractServiceCommand(final EventBus eventBus) {
	}

	protected abstract Object execute0() throws Exception;

	/** Returns the result, or null when execute0 failed. */
	@SuppressWarnings("unchecked")
	public T execute() {
		final T result;
		try {
			result = (T) execute0();
		} catch (final Throwable caught) {
			onFailure(caught);
			for (final AsyncCallback<T> callback : callbacks) callback.onFailure(caught);
			return null;
		}
		onSuccess(result);
		for (final AsyncCallback<T> callback : callbacks) callback.onSuccess(result);
		return result;
	}

	public void onSuccess(final T result) {
	}

	public void onFailure(final Throwable caught) {
		log.warn(getClass().getName() + " failed: " + caught);
		log.debug("Command failure", caught);
	}

	public void addAsyncCallback(final AsyncCallback<T> callback) {
		callbacks.add(callback);
	}
}
