// Stand-in for the widget toolkit's service marker: interfaces extending it are looked up in the service registry.
package com.oblaro.core.service;

public interface PonyService {
}
