/*
 * Form field backed by a password text box. The converter given to the constructor, reached as
 * dataProvider, turns the box text into the field value and back.
 */
package app.form.field;

import com.oblaro.ui.server.basic.PPasswordTextBox;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.dataconverter.DataConverter;
import com.oblaro.ui.server.form2.formfield.FormField;

public final class PasswordField<T> extends FormField<T> {

    private PPasswordTextBox textBox;

    public PasswordField(final DataConverter<String, T> converter) {
        this(new PPasswordTextBox(), converter);
    }

    private PasswordField(final PPasswordTextBox passwordTextBox, final DataConverter<String, T> converter) {
        super(converter);
        textBox = passwordTextBox;
    }

    @Override
    public PWidget asWidget() {
        return textBox;
    }

    /**
     * Converts on every call, so a converter exception reaches the caller of getValue.
     */
    @Override
    public T getValue() {
        return dataProvider.to(textBox.getText());
    }

    @Override
    protected String getStringValue() {
        return textBox.getText();
    }

    @Override
    public void reset0() {
        textBox.setText(null);
    }

    @Override
    public void setValue(final T value) {
        textBox.setValue(dataProvider.from(value));
    }

    private PTextBox getTextBox() {
        return textBox;
    }

}
