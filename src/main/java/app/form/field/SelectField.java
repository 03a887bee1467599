/*
 * Form field that hands all value handling to a SelectAddOn, either one it creates or one supplied
 * by the caller. The field value is the add-on's first selected value and its string form is the
 * first selected key. Reset clears every option along with the selection.
 */
package app.form.field;

import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.formfield.FormField;

import app.form.addon.SelectAddOn;

import java.util.List;

public final class SelectField<T> extends FormField<T> {

    private SelectAddOn<T> selectAddOn;

    @Override
    public T getValue() {
        return selectAddOn.getSelectedValue();
    }

    private String getSelectedKey() {
        return selectAddOn.getSelectedKey();
    }

    private List<String> getSelectedKeys() {
        return selectAddOn.getSelectedKeyList();
    }

    private T getSelectedItem() {
        return selectAddOn.getSelectedValue();
    }

    private List<T> getSelectedItems() {
        return selectAddOn.getSelectedValues();
    }

    @Override
    protected String getStringValue() {
        return selectAddOn.getSelectedKey();
    }

    @Override
    protected void reset0() {
        selectAddOn.clear();
    }

    /**
     * Selects the first key whose value equals the argument and leaves earlier selections in
     * place; a value with no option changes nothing.
     */
    @Override
    public void setValue(final T value) {
        selectAddOn.selectValue(value, true);
    }

    private void selectKey(final String key) {
        selectAddOn.selectKey(key, true);
    }

    @Override
    public PWidget asWidget() {
        return selectAddOn.asWidget();
    }

    private SelectAddOn<T> getSelectAddOn() {
        return selectAddOn;
    }

    /**
     * Passes no converter, since values come from the add-on's option map rather than from text.
     */
    public SelectField(final boolean multiple) {
        super(null);
        selectAddOn = SelectAddOn.create(multiple);
    }

    public SelectField(final SelectAddOn<T> addOn) {
        super(null);
        this.selectAddOn = addOn;
    }

}
