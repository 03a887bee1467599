/*
 * Shows a row of anchors where clicking one gives it the "active" style class, removes that class
 * from every other registered anchor, and then passes the click on to the handler supplied for
 * that tab. Only anchors added through addTab are in the list that setActiveTab scans.
 */
package app.ui.tabs;

import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.ArrayList;
import java.util.List;

public final class TabBar extends PFlowPanel {
    /**
     * Holds the tabs in the order they were added. setActiveTab walks this whole list on every
     * click.
     */
    private List<PAnchor> anchors;


    public TabBar() {
        this.anchors = new ArrayList<PAnchor>();
    }

    public final void addTab(final PAnchor anchor, final PClickHandler handler) {
        // The wrapper calls setActiveTab before the caller's handler, so the handler already sees
        // the clicked anchor marked active.
        anchor.addClickHandler(new PClickHandler() {
            public final void onClick(final PClickEvent event) {
                setActiveTab(anchor);
                handler.onClick(event);
            }
        });
        anchors.add(anchor);
        this.add(anchor);
    }

    /**
     * Matches by identity, not equals. Passing a widget that is not a registered anchor removes
     * "active" from every tab.
     */
    public final void setActiveTab(PWidget widget) {
        for (PAnchor anchor : anchors) {
            if (widget == anchor) {
                anchor.addStyleName("active");
            } else {
                anchor.removeStyleName("active");
            }
        }
    }


    private void clearActiveTab() {
        for (final PAnchor tab : this.anchors) {
            tab.removeStyleName("active");
        }
    }


}
