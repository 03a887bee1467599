/*
 * A single check that an object's current state passes validation.
 */
package app.ui.widget;

public interface Validatable {

    public boolean isValid();

}
