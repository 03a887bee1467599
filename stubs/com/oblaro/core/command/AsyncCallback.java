// Stand-in for the widget toolkit's async callback: told the result or the failure of a command.
package com.oblaro.core.command;

public interface AsyncCallback<T> {

	void onSuccess(T result);

	void onFailure(Throwable caught);
}
