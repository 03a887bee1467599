/*
 * Wraps a form field in a vertical panel with a caption, an error line and an optional
 * description. It listens to the field so that validation and reset results appear in the error
 * line. The constructor builds the panel before it registers as a listener, so errorLabel exists
 * before any callback arrives. A check box gets its description beside it on one row, with the
 * error below. Any other field shows the error directly under the input and the description last.
 */
package app.ui.widget;

import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.formfield.CheckBoxFormField;
import com.oblaro.ui.server.form2.formfield.FormField;
import com.oblaro.ui.server.form2.formfield.FormFieldListener;
import com.oblaro.ui.server.form2.validator.ValidationResult;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

/**
 * A wrapper used for {@link FormField} instances that includes a caption and a description and displays any error messages resulting from validation.
 *
 * @param <T>
 * the type used by the {@link FormField}
 */
public final class FormFieldWrapper<T> implements IsPWidget, FormFieldListener {

    private PVerticalPanel container;
    private final String caption;
    private final String description;
    /**
     * Replaced on each rebuild; it is empty after a reset or after a passing validation.
     */
    private PHTML errorLabel;
    private final FormField<T> field;

    public FormFieldWrapper(final FormField<T> field, final String caption, final String description) {
        this.field = field;
        this.caption = caption;
        this.description = description;

        rebuild();
        field.addFormFieldListener(this);
    }

    public FormFieldWrapper(final FormField<T> field, final String caption) {
        // With a null description no description widget is added at all.
        this(field, caption, null);
    }

    private void rebuild() {
        container = new PVerticalPanel();
        container.setStyleName("default-form-input");

        final PLabel fieldCaption = new PLabel(caption);
        fieldCaption.setStyleName("default-form-caption");
        container.add(fieldCaption);
        // Put check box and its description in the same row.
        if (field instanceof CheckBoxFormField) {
            final PHorizontalPanel checkboxAndTextPanel = new PHorizontalPanel();
            checkboxAndTextPanel.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
            checkboxAndTextPanel.setStyleProperty("width", "auto");

            checkboxAndTextPanel.add(field.asWidget());
            if (description != null) {
                final PHTML checkboxDescription = new PHTML(description);
                checkboxDescription.setStyleName("default-form-description");
                checkboxDescription.setStyleProperty("margin", "4px");

                checkboxAndTextPanel.add(checkboxDescription);
            }
            container.add(checkboxAndTextPanel);
            errorLabel = new PHTML();
            errorLabel.setStyleName("default-form-error");
            container.add(errorLabel);
        } else {
            container.add(field.asWidget());
            errorLabel = new PHTML();
            errorLabel.setStyleName("default-form-error");
            container.add(errorLabel);
            if (description != null) {
                final PHTML fieldDescription = new PHTML(description);
                fieldDescription.setStyleName("default-form-description");
                container.add(fieldDescription);
            }
        }
    }

    /**
     * The text is set as HTML, so markup in a validation message is rendered.
     */
    private void setError(final String error) {
        errorLabel.setHTML(error);
    }

    public final FormField<T> getField() {
        return field;
    }

    @Override
    public final PWidget asWidget() {
        return container;
    }

    public final T getValue() {
        return field.getValue();
    }

    public final void setValue(final T value) {
        field.setValue(value);
    }

    /**
     * Hiding the container hides caption, input, error and description together;
     * FormActivity2.isVisibleFormValid skips wrappers hidden this way.
     */
    public final void setVisible(final boolean visible) {
        container.setVisible(visible);
    }

    public final boolean isVisible() {
        return container.isVisible();
    }

    /**
     * The debug id goes on the input widget itself, not on the wrapper panel.
     */
    public final void setDebugId(final String debugId) {
        field.asWidget().ensureDebugId(debugId);
    }

    @Override
    public final void afterReset(final FormField<?> formField) {
        setError("");

    }

    @Override
    public final void afterValidation(final FormField<?> formField, final ValidationResult validationResult) {

        // A passing result clears any earlier message, so a fixed field shows no stale error.
        if (validationResult.isValid()) {
            setError("");
        } else {
            setError(validationResult.getErrorMessage());
        }
    }

}
