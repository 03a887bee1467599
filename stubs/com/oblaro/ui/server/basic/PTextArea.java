// Stand-in for the widget toolkit's text area.
package com.oblaro.ui.server.basic;

public class PTextArea extends PTextBox {
}
