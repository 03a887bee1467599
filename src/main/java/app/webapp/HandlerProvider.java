package app.webapp;

import org.eclipse.jetty.server.Handler;

/**
 * This interface provides method to create a Handler
 * 
 */
public interface HandlerProvider {

	/**
	 * Create a new {@link Handler} given the <tt>war</tt> and
	 * <tt>contextPath</tt> properties.
	 * 
	 * @return a WebApp {@link Handler}
	 * @throws RuntimeException
	 *             if the webApp cannot be correctly started
	 */
	Handler createHandler();
}
