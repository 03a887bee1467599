// Stand-in for the widget toolkit's old form view: the widget a form shows in.
package com.oblaro.ui.server.form;

import com.oblaro.ui.server.basic.IsPWidget;

public interface FormView extends IsPWidget {
}
