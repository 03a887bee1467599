// Stand-in for the widget toolkit's flow panel.
package com.oblaro.ui.server.basic;

public class PFlowPanel extends PPanel {
}
