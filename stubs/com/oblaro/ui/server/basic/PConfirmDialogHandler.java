// Stand-in for the widget toolkit's confirm dialog handler: onOK returns true to close the dialog.
package com.oblaro.ui.server.basic;

public interface PConfirmDialogHandler {

	boolean onOK(PDialogBox dialogBox);

	void onCancel();
}
