// Stand-in for the widget toolkit's confirm dialog: a dialog with a message or content and OK/Cancel buttons that call its handler.
package com.oblaro.ui.server.rich;

import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public class PConfirmDialog extends PDialogBox {

	private final PConfirmDialogHandler handler;

	private PConfirmDialog(final String title, final IsPWidget content, final String okCaption, final String cancelCaption, final PConfirmDialogHandler handler) {
		this.handler = handler;
		setText(title);
		final PButton ok = new PButton(okCaption);
		ok.addClickHandler(new PClickHandler() {
			@Override
			public void onClick(final PClickEvent event) {
				ok();
			}
		});
		final PButton cancel = new PButton(cancelCaption);
		cancel.addClickHandler(new PClickHandler() {
			@Override
			public void onClick(final PClickEvent event) {
				cancel();
			}
		});
		final PHorizontalPanel buttons = new PHorizontalPanel();
		buttons.add(ok);
		buttons.add(cancel);
		final PVerticalPanel panel = new PVerticalPanel();
		panel.add(content);
		panel.add(buttons);
		setWidget(panel);
	}

	public static PConfirmDialog show(final String title, final String message, final String okCaption, final String cancelCaption, final PConfirmDialogHandler handler) {
		return show(title, new PLabel(message), okCaption, cancelCaption, handler);
	}

	public static PConfirmDialog show(final String title, final IsPWidget content, final String okCaption, final String cancelCaption, final PConfirmDialogHandler handler) {
		final PConfirmDialog dialog = new PConfirmDialog(title, content, okCaption, cancelCaption, handler);
		dialog.show();
		return dialog;
	}

	/** OK: the handler decides whether the dialog closes. */
	public void ok() {
		if (handler.onOK(this)) hide();
	}

	public void cancel() {
		handler.onCancel();
		hide();
	}
}
