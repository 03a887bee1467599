// Stand-in for the widget toolkit's entry point: started once per UI context (browser tab).
package com.oblaro.core.main;

import com.oblaro.core.UIContext;

public interface EntryPoint {

	void start(UIContext uiContext);

	void restart(UIContext uiContext);
}
