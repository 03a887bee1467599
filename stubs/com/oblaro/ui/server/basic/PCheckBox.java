// Stand-in for the widget toolkit's check box: a boolean value and its value change handlers, which onValueChange calls.
package com.oblaro.ui.server.basic;

import com.oblaro.ui.server.basic.event.PValueChangeEvent;
import com.oblaro.ui.server.basic.event.PValueChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class PCheckBox extends PFocusWidget implements PValueChangeHandler<Boolean> {

	private final List<PValueChangeHandler<Boolean>> handlers = new ArrayList<>();
	private Boolean value = Boolean.FALSE;

	public Boolean getValue() {
		return value;
	}

	public void setValue(final Boolean value) {
		this.value = value;
	}

	public void addValueChangeHandler(final PValueChangeHandler<Boolean> handler) {
		handlers.add(handler);
	}

	@Override
	public void onValueChange(final PValueChangeEvent<Boolean> event) {
		for (final PValueChangeHandler<Boolean> handler : new ArrayList<>(handlers)) handler.onValueChange(event);
	}
}
