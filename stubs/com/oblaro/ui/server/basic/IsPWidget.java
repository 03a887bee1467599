// Stand-in for the widget toolkit's widget view: anything that can be shown as a widget.
package com.oblaro.ui.server.basic;

public interface IsPWidget {

	PWidget asWidget();
}
