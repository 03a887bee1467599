// Stand-in for the widget toolkit's service registry: a service is found by each PonyService interface its bean implements (by class, as two interfaces share a simple name).
package com.oblaro.core.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PonyServiceRegistry {

	private static final Map<Class<?>, PonyService> services = new ConcurrentHashMap<>();

	public static void registerPonyService(final PonyService service) {
		for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass()) {
			register(c.getInterfaces(), service);
		}
	}

	private static void register(final Class<?>[] interfaces, final PonyService service) {
		for (final Class<?> i : interfaces) {
			if (i != PonyService.class && PonyService.class.isAssignableFrom(i)) services.put(i, service);
			register(i.getInterfaces(), service);
		}
	}

	public static <T> T getPonyService(final Class<T> serviceClass) {
		final Object service = services.get(serviceClass);
		if (service == null) throw new IllegalStateException("No service registered for " + serviceClass.getName());
		return serviceClass.cast(service);
	}
}
