package app.form.field;

import com.oblaro.ui.server.basic.PTextArea;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.dataconverter.DataConverter;
import com.oblaro.ui.server.form2.formfield.FormField;

/**
 * Form field over a PTextArea. getValue and setValue pass the text through the DataConverter,
 * while getStringValue returns the raw text.
 */
public final class TextAreaField<T> extends FormField<T> {

    private PTextArea textArea;

    /**
     * Construct a TextAreaField Component that contains a new PTextArea
     *
     * @param dataProvider
     *            DataConverter used to convert the data representation to
     *            a String (the textarea representation)
     */
    public TextAreaField(final DataConverter<String, T> dataProvider) {
        this(new PTextArea(), dataProvider);
    }

    /**
     * Construct a TextAreaField Component that contains the given PTextArea
     *
     * @param textArea
     *            PTextArea that render the input phase of the data
     * @param dataProvider
     *            DataConverter used to convert the data representation to
     *            a String (the textarea representation)
     */
    public TextAreaField(final PTextArea textArea, final DataConverter<String, T> dataProvider) {
        super(dataProvider);
        this.textArea = textArea;
    }

    @Override
    public T getValue() {
        // Reads the area's value rather than its text, then converts it with the same converter
        // setValue uses.
        return this.dataProvider.to(this.textArea.getValue());
    }

    @Override
    public void setValue(final T value) {
        textArea.setValue(this.dataProvider.from(value));
    }

    @Override
    public PWidget asWidget() {
        return textArea;
    }

    @Override
    protected String getStringValue() {
        return textArea.getValue();
    }

    @Override
    public void reset0() {
        // Reset writes null into the area instead of an empty string.
        textArea.setValue(null);
    }

    private PTextArea getTextArea() {
        return textArea;
    }
}
