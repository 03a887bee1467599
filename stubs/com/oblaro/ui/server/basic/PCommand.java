// Stand-in for the widget toolkit's command: what a menu item runs.
package com.oblaro.ui.server.basic;

public interface PCommand {

	void execute();
}
