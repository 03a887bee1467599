/*
 * A form activity with a private width-only constructor and a static helper that walks a class
 * hierarchy into a set.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime;

import app.ui.widget.FormActivity2;

import java.util.Set;

public class MessageFormActivity extends FormActivity2 {

    private MessageFormActivity(String width) {
        super(width);
    }

    /**
     * Recurses up the superclass chain first, then into each interface. A type is added only when
     * it directly declares at least one interface, so it is added once per interface and the set
     * removes the duplicates.
     */
    private static void collectTypes(Class<?> currentClass, Set<Class<?>> allClasses) {
        if (currentClass.getSuperclass() != null) {
            collectTypes(currentClass.getSuperclass(), allClasses);
        }
        for (Class<?> intFace : currentClass.getInterfaces()) {
            allClasses.add(currentClass);
            collectTypes(intFace, allClasses);
        }
    }

    private static void addEmptySeparator() {

    }
}
