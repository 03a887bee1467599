/*
 * Abstract base for forms that hold one Storable of type S, where subclasses supply field
 * building, loading a storable, switching read-only mode and reading the edited storable back,
 * while the constructors feed the initial storable and read-only flag through the subclass
 * setters.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.storable.form;

import app.ui.widget.FormActivity2;

import com.galteno.ngdl.nobjects.Storable;

public abstract class StorableFormActivity<S extends Storable> extends FormActivity2 {

    protected abstract void buildFields();

    protected abstract void setStorable(S newStorable);

    protected abstract void setReadOnly(boolean b);

    public abstract S readStorable();

    private StorableFormActivity(String width) {
        // With only a width, the form starts with no storable and read-only.
        this(width, null, true);
    }

    private StorableFormActivity(String width, boolean readOnly) {
        this(width, null, readOnly);
    }

    /**
     * setStorable and then setReadOnly run while this constructor executes, so the subclass
     * overrides run before the subclass's own field initializers; storable may be null.
     */
    private StorableFormActivity(String width, S storable, boolean readOnly) {
        super(width);
        setStorable(storable);
        setReadOnly(readOnly);
    }

}
