// Stand-in for the widget toolkit's vertical alignments.
package com.oblaro.ui.terminal.basic;

public enum PVerticalAlignment {
	ALIGN_TOP, ALIGN_MIDDLE, ALIGN_BOTTOM
}
