/*
 * A horizontal bar of tabs in which each tab is a link plus a hidden label with the same text.
 * Clicking a link hides that link and shows its label, restores every other link and hides every
 * other label, then runs the tab's handler. The two lists keep tabs in insertion order and are
 * scanned on each click. showAllLinks puts the bar back into the state where no tab is selected.
 */
package app.ui.widget;

import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.ArrayList;
import java.util.List;

public final class ToggleLinkBar extends PHorizontalPanel {

    List<PAnchor> anchors = new ArrayList<>();
    List<PLabel> labels = new ArrayList<>();

    public ToggleLinkBar() {

    }

    private void addTab(final String tabName, final PClickHandler handler) {
        final PLabel label = new PLabel(tabName);
        // The label starts hidden; only the selected tab shows its label in place of its link.
        label.setVisible(false);
        labels.add(label);
        add(label);

        final PAnchor anchor = new PAnchor(tabName);
        anchor.addClickHandler(new PClickHandler() {

            @Override
            public final void onClick(final PClickEvent event) {
                // Identity comparison picks out the other tabs; the clicked tab's own link and
                // label are set after both loops.
                for (final PAnchor a : anchors) {
                    if (anchor != a) {
                        a.setVisible(true);
                    }
                }
                for (final PLabel l : labels) {
                    if (label != l) {
                        l.setVisible(false);
                    }
                }
                label.setVisible(true);
                anchor.setVisible(false);

                // The handler runs after visibility is updated, so it sees the new selection.
                handler.onClick(event);
            }
        });
        anchor.setVisible(true);
        anchors.add(anchor);
        add(anchor);
    }

    private void addTabWithFlag(final String tabName, final PClickHandler handler, final boolean usesPaidFeature) {
        final PLabel label = new PLabel(tabName);
        label.setVisible(false);
        labels.add(label);
        add(label);

        final PAnchor anchor = new PAnchor(tabName);
        anchor.addClickHandler(new PClickHandler() {

            @Override
            public final void onClick(final PClickEvent event) {
                for (final PAnchor a : anchors) {
                    if (anchor != a) {
                        a.setVisible(true);
                    }
                }
                for (final PLabel l : labels) {
                    if (label != l) {
                        l.setVisible(false);
                    }
                }
                label.setVisible(true);
                anchor.setVisible(false);

                handler.onClick(event);
            }
        });
        anchor.setVisible(true);
        anchors.add(anchor);
        add(anchor);
    }

    private void addSeparator() {
        // The separator is a plain label kept out of both lists, so neither clicks nor
        // showAllLinks change it.
        final PLabel separator = new PLabel(" | ");
        separator.setStyleProperty("margin", "0px 5px");
        add(separator);
    }

    private void showAllLinks() {
        for (final PAnchor a : anchors) {
            a.setVisible(true);
        }
        for (final PLabel l : labels) {
            l.setVisible(false);
        }
    }
}
