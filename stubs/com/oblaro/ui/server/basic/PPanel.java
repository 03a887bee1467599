// Stand-in for the widget toolkit's panel: a widget holding an ordered list of child widgets.
package com.oblaro.ui.server.basic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PPanel extends PWidget {

	private final List<PWidget> children = new ArrayList<>();

	public void add(final PWidget widget) {
		children.add(widget);
	}

	public void add(final IsPWidget widget) {
		add(widget.asWidget());
	}

	public boolean remove(final PWidget widget) {
		return children.remove(widget);
	}

	public void clear() {
		children.clear();
	}

	@Override
	public List<PWidget> getChildren() {
		return Collections.unmodifiableList(new ArrayList<>(children));
	}
}
