/*
 * Supplies a wizard step's widget, its completion state and the query filter it yields.
 */
package app.ui.widget;

import app.query.QueryFilter;
import com.oblaro.ui.server.basic.PWidget;

public interface WizardStep {

    public PWidget getWidget();

    public boolean isComplete();

    public QueryFilter getContent();

}
