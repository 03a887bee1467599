package app.ui.widget;

import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PPanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.Form;
import com.oblaro.ui.server.form2.formfield.FormField;
import com.oblaro.ui.server.form2.validator.ValidationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A base class for forms that wrap and validate {@link FormField}s.
 */
public class FormActivity2 extends AbstractActivity implements IsPWidget {

    private Form form;
    /**
     * These two maps mirror each other so a field and its wrapper can be found from either side;
     * addFieldToPanel and removeField update both.
     */
    private final Map<FormField<?>, FormFieldWrapper<?>> fieldWrappers = new HashMap<>();
    private final Map<FormFieldWrapper<?>, FormField<?>> wrapperFields = new HashMap<>();

    private PVerticalPanel container;

    private final List<PPanel> sections = new ArrayList<>();

    /**
     * The width applies to the outer container that holds every field, section and widget.
     */
    public FormActivity2(final String width) {
        form = new Form();
        container = new PVerticalPanel();
        container.setWidth(width);
        container.setStyleName("default-form");
    }

    /**
     * Add a field to the end of the form.
     *
     * @param fieldWrapper
     *            a wrapped field
     */
    public final void addField(final FormFieldWrapper<?> fieldWrapper) {
        addFieldToPanel(fieldWrapper, container);
    }

    /**
     * Add a field to the end of a panel.
     *
     * @param fieldWrapper
     *            a wrapped field
     */
    private void addFieldToPanel(final FormFieldWrapper<?> fieldWrapper, final PPanel panel) {
        final FormField<?> formField = fieldWrapper.getField();
        fieldWrappers.put(formField, fieldWrapper);
        wrapperFields.put(fieldWrapper, formField);

        // Registering with the Form is what makes the field count in isValid() and resetForm(),
        // whichever panel displays it.
        form.addFormField(formField);
        panel.add(fieldWrapper.asWidget());
    }

    /**
     * Remove a field from the form.
     *
     * @param fieldWrapper
     *            a wrapped field
     */
    private void removeField(final FormFieldWrapper<?> fieldWrapper) {
        // Looking up through the wrapper map first makes a second removal of the same wrapper do
        // nothing.
        final FormField<?> field = wrapperFields.remove(fieldWrapper);
        if (field != null) {
            fieldWrappers.remove(field);
            form.removeFormField(field);
            container.remove(fieldWrapper.asWidget());
        }
    }

    /**
     * Add a text label to the form that can be used as a separator.
     *
     * @param text
     *            text for the label
     */
    private void addSeparatorLabel(final String text) {
        final PLabel label = new PLabel(text);
        label.setStyleName("default-form-separator");
        container.add(label);
    }

    /**
     * Add an empty label to the form with the same styling as a separator.
     */
    private void addEmptySeparator() {
        final PLabel label = new PLabel("");
        label.setStyleName("default-form-separator");
        container.add(label);
    }

    /**
     * Determines whether every visible field in the form is valid. This is equivalent to only validating the visible field inputs.
     */
    public boolean isVisibleFormValid() {
        boolean isValid = true;
        // The loop does not stop at the first failure, so every visible field is validated and
        // gets its own result.
        for (final Map.Entry<FormField<?>, FormFieldWrapper<?>> formFieldEntry : fieldWrappers.entrySet()) {
            final FormFieldWrapper<?> wrapper = formFieldEntry.getValue();
            // Hidden wrappers are skipped, so their values never fail this check.
            if (wrapper.isVisible()) {
                final FormField<?> field = formFieldEntry.getKey();
                ValidationResult result = field.isValid();
                if (!result.isValid()) {
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Determines whether every field in the form is valid. This validates all field inputs, even the invisible ones.
     */
    public boolean isValid() {
        // The Form holds every added field, so hidden ones are checked too.
        return form.isValid();
    }

    /**
     * Reset form values.
     */
    private void resetForm() {
        form.reset();

    }

    /**
     * Add a (non {@link FormField}) widget to the form.
     */
    public final void addWidget(final PWidget widget) {
        container.add(widget);
    }

    /**
     * Add a section panel to the form.
     */
    private void addSection(final PPanel section) {
        container.add(section);
        // Sections are both displayed and kept in the sections list.
        sections.add(section);
    }

    /**
     * Builds and returns view implementation for this activity.
     */
    @Override
    protected IsPWidget buildView() {
        // Returns the same container as asWidget(), so the view is built only once.
        return container;
    }

    /**
     * Updates view (bounds data) of current activity.
     */
    @Override
    protected void updateView(final Place place) {

    }

    @Override
    public PWidget asWidget() {
        return container;
    }

}
