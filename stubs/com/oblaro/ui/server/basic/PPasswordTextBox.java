// Stand-in for the widget toolkit's password box.
package com.oblaro.ui.server.basic;

public class PPasswordTextBox extends PTextBox {
}
