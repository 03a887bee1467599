// Stand-in for the widget toolkit's submit-complete handler: told when an upload has been received.
package com.oblaro.ui.server.basic.event;

public interface PSubmitCompleteHandler {

	void onSubmitComplete();
}
