// Stand-in for the widget toolkit's connection listener: told when a browser tab's push connection opens or closes.
package com.oblaro.core.socket;

public interface ConnectionListener {

	void onOpen();

	void onClose();
}
