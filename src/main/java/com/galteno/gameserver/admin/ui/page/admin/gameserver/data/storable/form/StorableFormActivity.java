package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.storable.form;

import app.ui.widget.FormActivity2;

import com.galteno.ngdl.nobjects.Storable;

/**
 * Base for forms that edit one Storable of type S; subclasses supply how the value is shown and
 * locked.
 */
public abstract class StorableFormActivity<S extends Storable> extends FormActivity2 {

    protected abstract void buildFields();

    protected abstract void setStorable(S newStorable);

    protected abstract void setReadOnly(boolean b);

    public abstract S readStorable();

    private StorableFormActivity(String windowTitle) {
        // With only a title, the form starts with no storable and read-only.
        this(windowTitle, null, true);
    }

    private StorableFormActivity(String windowTitle, boolean readOnly) {
        // No storable yet; the caller decides whether it can be edited.
        this(windowTitle, null, readOnly);
    }

    private StorableFormActivity(String windowTitle, S storable, boolean readOnly) {
        super(windowTitle);
        // The storable is set before the read-only flag, so the flag is applied to a form that
        // already holds its value.
        setStorable(storable);
        setReadOnly(readOnly);
    }

}
