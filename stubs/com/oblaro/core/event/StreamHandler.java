// Stand-in for the widget toolkit's stream handler: answers an upload or download request of a widget.
package com.oblaro.core.event;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface StreamHandler {

	void onStream(HttpServletRequest request, HttpServletResponse response);
}
