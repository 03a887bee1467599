package app.webapp;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppClassLoader;
import org.eclipse.jetty.webapp.WebAppContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a {@link HandlerProvider} that creates a {@link WebAppContext}
 * based on the <tt>war</tt> and <tt>contextPath</tt> properties given.
 * 
 */
public class WebAppHandlerProvider implements HandlerProvider {

	private static final Logger log = LoggerFactory.getLogger(WebAppHandlerProvider.class);

	private String war;
	private String contextPath;
	private String resourceFolders;

	/**
	 * This method creates a webApp ContextHandler.
	 * 
	 * @return the handler corresponding to the WebApp
	 * @throws RuntimeException
	 *             if the webApp cannot be correctly started
	 */
	@Override
	public final Handler createHandler() {
		try {
			log.info("Creating webapp on context #" + contextPath);
			WebAppContext context = new WebAppContext();
			// A null contextPath falls back to the root "/", so a provider with no path serves the
			// whole site.
			if (contextPath != null) {
				context.setContextPath(contextPath);
			} else {
				context.setContextPath("/");
			}

			context.setWar(war);
			context.setExtractWAR(true);
			// Classes found on the server's own classpath take precedence over copies packaged
			// inside the WAR.
			context.setParentLoaderPriority(true);
			context.setClassLoader(new WebAppClassLoader(WebAppHandlerProvider.class.getClassLoader(), context));

			if (resourceFolders != null) {
				log.info("Adding folders #" + resourceFolders + " to serve static content");
				// resourceFolders is a semicolon-separated list. For example, "web;static" gives
				// two folders that are merged into one base resource.
				String[] folders = resourceFolders.split(";");
				context.setBaseResource(new ResourceCollection(folders));
			}
			return context;
		} catch (Throwable e) {
			throw new RuntimeException("Failed to start webapp", e);
		}
	}

	public void setWar(final String war) {
		this.war = war;
	}

	public void setContextPath(final String contextPath) {
		this.contextPath = contextPath;
	}

	public void setResourceFolders(final String resourceFolders) {
		this.resourceFolders = resourceFolders;
	}

}
