/*
 * Acts on one UI context the way a user would and reads back what it shows. Every action goes
 * through the context's execute, and every search walks only visible widgets of the root panel in
 * tree order. When several widgets match, the last one found is used, which is how a dialog wins
 * over the page. click matches focus widgets and menu items by their exact text, optionally only
 * within a flex table row that contains some text. fill finds an input through the label just
 * before it, and text() flattens the visible texts for assertions. Each lookup that finds nothing
 * fails with an AssertionError that quotes the current screen text.
 */
package com.galteno.gameserver.admin.ui.entrypoint;

import com.oblaro.core.UIContext;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PFlexTable;
import com.oblaro.ui.server.basic.PFocusWidget;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.PMenuItem;
import com.oblaro.ui.server.basic.PPanel;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PChangeEvent;

import java.util.ArrayList;
import java.util.List;

/** Test helper: uses one UI context as a user would (click a text, fill a field by its caption) and reads what it shows. */
final class Screen {

	private final UIContext context;

	Screen(final UIContext context) {
		this.context = context;
	}

	/**
	 * All widget access is funnelled through here, so every search and change happens inside the
	 * UI context.
	 */
	void run(final Runnable task) {
		context.execute(task);
	}

	/** Clicks the last shown widget with this text (a dialog shows above the page); in a table, only in the row showing rowText. */
	void click(final String text) {
		click(null, text);
	}

	void click(final String rowText, final String text) {
		run(new Runnable() {
			@Override
			public void run() {
				final List<PWidget> found = new ArrayList<>();
				// With a row text, only the matched row's cells are searched instead of the whole
				// root panel.
				for (final PWidget root : rowText == null ? context.getRootPanel().getChildren() : row(rowText)) collectClickable(root, text, found);
				if (found.isEmpty()) throw new AssertionError("nothing shows '" + text + "' in:\n" + text());
				final PWidget widget = found.get(found.size() - 1);
				// collectClickable gathers only these two kinds, so the cast holds: menu items run
				// their command directly, and any other match gets a click.
				if (widget instanceof PMenuItem) ((PMenuItem) widget).getCommand().execute();
				else ((PFocusWidget) widget).click();
			}
		});
	}

	/** Types into the text box, or picks the item of the list box, that follows the label with this caption. */
	void fill(final String caption, final String value) {
		run(new Runnable() {
			@Override
			public void run() {
				final PWidget input = input(context.getRootPanel(), caption);
				if (input instanceof PListBox) {
					final PListBox box = (PListBox) input;
					for (int i = 0; i < box.getItemCount(); i++) {
						// Every item equal to the value is selected in turn, so with duplicates
						// the last one stays selected; if nothing matches, the selection is left
						// as it was.
						if (box.getItem(i).equals(value)) box.setSelectedIndex(i);
					}
					// The change event is fired explicitly, so the form's listeners see the new
					// pick.
					box.onChange(new PChangeEvent(box));
				} else {
					((PTextBox) input).setValue(value);
				}
			}
		});
	}

	/** Types into the last shown text box that holds this text, as a list's filter box holds "$WHERE ". */
	void retype(final String shown, final String value) {
		run(new Runnable() {
			@Override
			public void run() {
				final List<PWidget> found = new ArrayList<>();
				// collectClickable reads a PTextBox through its value, so this finds a box whose
				// current content is exactly the shown text.
				collectClickable(context.getRootPanel(), shown, found);
				if (found.isEmpty()) throw new AssertionError("no text box holds '" + shown + "' in:\n" + text());
				((PTextBox) found.get(found.size() - 1)).setValue(value);
			}
		});
	}

	/** The texts shown, one a line, in tree order. */
	String text() {
		final StringBuilder out = new StringBuilder();
		for (final PWidget widget : shown(context.getRootPanel())) {
			final String text = textOf(widget);
			if (text != null && !text.isEmpty()) out.append(text).append('\n');
		}
		return out.toString();
	}

	private static List<PWidget> shown(final PWidget root) {
		final List<PWidget> all = new ArrayList<>();
		// An invisible widget hides its whole subtree, and none of it is returned.
		if (!root.isVisible()) return all;
		all.add(root);
		for (final PWidget child : root.getChildren()) all.addAll(shown(child));
		return all;
	}

	private static void collectClickable(final PWidget root, final String text, final List<PWidget> found) {
		for (final PWidget widget : shown(root)) {
			// Matching is by exact text, whereas row() matches rows by substring.
			if ((widget instanceof PFocusWidget || widget instanceof PMenuItem) && text.equals(textOf(widget))) found.add(widget);
		}
	}

	private List<PWidget> row(final String rowText) {
		for (final PWidget widget : shown(context.getRootPanel())) {
			if (!(widget instanceof PFlexTable)) continue;
			final PFlexTable table = (PFlexTable) widget;
			for (int r = 0; r < table.getRowCount(); r++) {
				final List<PWidget> cells = new ArrayList<>();
				boolean match = false;
				// Only columns 0 to 9 are checked; empty cells are skipped, and all filled cells
				// of a matching row are returned, not just the one holding the text.
				for (int c = 0; c < 10; c++) {
					final PWidget cell = table.getWidget(r, c);
					if (cell == null) continue;
					cells.add(cell);
					for (final PWidget shown : shown(cell)) {
						final String text = textOf(shown);
						// This is a substring test, so rowText "Ann" would also match a row
						// showing "Anna".
						match |= text != null && text.contains(rowText);
					}
				}
				// The first matching row in tree order is returned, even if a later table also
				// matches.
				if (match) return cells;
			}
		}
		throw new AssertionError("no row shows '" + rowText + "' in:\n" + text());
	}

	private static PWidget input(final PWidget root, final String caption) {
		// A caption matches a panel whose first child shows the caption text; its second child is
		// the input, or a panel whose first child is the input.
		if (root instanceof PPanel && root.getChildren().size() > 1 && caption.equals(textOf(root.getChildren().get(0)))) {
			final PWidget input = root.getChildren().get(1);
			return input instanceof PPanel ? input.getChildren().get(0) : input;
		}
		for (final PWidget child : root.getChildren()) {
			final PWidget input = input(child, caption);
			if (input != null) return input;
		}
		return null;
	}

	/**
	 * Widgets of any other type give null, which leaves them out of text() and keeps them from
	 * matching.
	 */
	private static String textOf(final PWidget widget) {
		if (widget instanceof PLabel) return ((PLabel) widget).getText();
		if (widget instanceof PAnchor) return ((PAnchor) widget).getText();
		if (widget instanceof PButton) return ((PButton) widget).getText();
		if (widget instanceof PTextBox) return ((PTextBox) widget).getValue();
		if (widget instanceof PMenuItem) return ((PMenuItem) widget).getText();
		if (widget instanceof PDialogBox) return ((PDialogBox) widget).getText();
		return null;
	}
}
