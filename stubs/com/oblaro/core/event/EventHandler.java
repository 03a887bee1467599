// Stand-in for the widget toolkit's event handler: the marker of everything an event bus calls.
package com.oblaro.core.event;

public interface EventHandler {
}
