// Stand-in for the widget toolkit's scroll panel.
package com.oblaro.ui.server.basic;

public class PScrollPanel extends PSimplePanel {
}
