// Stand-in for the widget toolkit's client loop listener: told when the current request of a UI context has been served.
package com.oblaro.core.stm;

public interface ClientLoopListener {

	void onLoopEnd();
}
