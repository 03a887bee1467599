// Stand-in for the widget toolkit's horizontal alignments.
package com.oblaro.ui.terminal.basic;

public enum PHorizontalAlignment {
	ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT
}
