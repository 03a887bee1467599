/*
 * An abstract multi-step panel that shows one step at a time under a title, with a single button
 * reading Next or Finish. Each step has a title, either a widget or a source that supplies one
 * when the step is shown, and a completion check. The four lists are parallel and indexed by step.
 * The button advances only when the shown step's check passes, and it calls onFinish on the last
 * step.
 */
package app.ui.widget;

import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.terminal.basic.PHorizontalAlignment;

import java.util.ArrayList;
import java.util.List;

public abstract class WizardPanel extends PVerticalPanel {

    private List<String> stepTitles = new ArrayList<>();
    private List<PWidget> stepWidgets = new ArrayList<>();
    private List<WizardStep> stepSources = new ArrayList<>();
    private List<WizardStep> completionSteps = new ArrayList<>();

    /**
     * Counts steps shown so far, so the displayed step is at index currentStep - 1, and 0 means
     * nothing has been shown yet.
     */
    private int currentStep = 0;

    private PLabel titleLabel = new PLabel();
    private PSimplePanel contentPanel;
    private PButton navButton;

    public WizardPanel() {

        titleLabel.setStyleName("title");
        contentPanel = new PSimplePanel();
        contentPanel.setHeight("450px");

        final PHorizontalPanel navPanel = new PHorizontalPanel();
        navPanel.setSizeFull();
        navPanel.setStyleProperty("paddingTop", "10px");
        navPanel.setStyleProperty("borderTop", "1px solid #CCC");
        navPanel.setHorizontalAlignment(PHorizontalAlignment.ALIGN_RIGHT);

        navButton = new PButton("Finish");
        navButton.addClickHandler(new PClickHandler() {

            @Override
            public final void onClick(final PClickEvent event) {
                if (currentStep == 0) {
                    return;
                }
                // After the second of three steps is shown, currentStep is 2, so index 1 is
                // checked and the third step follows if it passes.
                final WizardStep stepModel = completionSteps.get(currentStep - 1);
                if (stepModel.isComplete()) {
                    if (currentStep < stepWidgets.size()) {
                        showNextStep();
                    } else {
                        onFinish();
                    }
                }
            }
        });

        navPanel.add(navButton);

        add(titleLabel);
        add(contentPanel);
        add(navPanel);
    }

    private void addStep(final String stepTitle, final PWidget stepWidget, final WizardStep completionStep) {
        stepTitles.add(stepTitle);
        stepWidgets.add(stepWidget);
        stepSources.add(null);
        completionSteps.add(completionStep);

        // Adding the first step displays it at once; later steps wait for the button.
        if (stepWidgets.size() == 1) {
            showNextStep();
        }

        // With more than one step the button reads Next; showNextStep switches it to Finish once
        // the last step is shown.
        if (stepWidgets.size() > 1) {
            navButton.setText("Next");
        }
    }

    private void addLazyStep(final String stepTitle, final WizardStep stepSource, final WizardStep completionStep) {
        stepTitles.add(stepTitle);
        stepWidgets.add(null);
        stepSources.add(stepSource);
        completionSteps.add(completionStep);

        if (stepWidgets.size() == 1) {
            showNextStep();
        }

        if (stepWidgets.size() > 1) {
            navButton.setText("Next");
        }
    }

    private void showNextStep() {
        if (currentStep < stepWidgets.size()) {

            titleLabel.setText(stepTitles.get(currentStep));

            PWidget currentWidget = stepWidgets.get(currentStep);
            if (currentWidget == null) {
                // A lazy step's widget is fetched from its source when the step is shown and is
                // not stored back in stepWidgets.
                currentWidget = stepSources.get(currentStep).getWidget();
            }
            contentPanel.setWidget(currentWidget);

            currentStep++;

            if (currentStep >= stepWidgets.size()) {
                navButton.setText("Finish");
            }
        }
    }

    /**
     * Called when the last step's completion check passes on a button click.
     */
    public abstract void onFinish();
}
