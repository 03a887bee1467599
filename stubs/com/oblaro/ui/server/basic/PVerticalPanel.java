// Stand-in for the widget toolkit's vertical panel.
package com.oblaro.ui.server.basic;

public class PVerticalPanel extends PCellPanel {
}
