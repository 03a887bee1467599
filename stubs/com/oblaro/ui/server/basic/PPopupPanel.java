// Stand-in for the widget toolkit's popup: shown, it sits in the root panel of the UI context until hidden.
package com.oblaro.ui.server.basic;

public class PPopupPanel extends PSimplePanel {

	private final boolean autoHide;
	private boolean glassEnabled, modal;
	private PRootPanel root;

	public PPopupPanel() {
		this(false);
	}

	public PPopupPanel(final boolean autoHide) {
		this.autoHide = autoHide;
	}

	public void setGlassEnabled(final boolean glassEnabled) {
		this.glassEnabled = glassEnabled;
	}

	public void setModal(final boolean modal) {
		this.modal = modal;
	}

	public void center() {
		show();
	}

	public void show() {
		if (root != null) return;
		root = PRootPanel.get();
		root.add(this);
	}

	public void hide() {
		if (root == null) return;
		root.remove(this);
		root = null;
	}

	public boolean isShowing() {
		return root != null;
	}
}
