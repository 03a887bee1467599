// Stand-in for the widget toolkit's horizontal panel.
package com.oblaro.ui.server.basic;

public class PHorizontalPanel extends PCellPanel {
}
