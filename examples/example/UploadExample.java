package example;

import app.server.JettyServer;
import app.ui.upload.FileUploadPanel;
import app.ui.upload.ImageUploadField;
import app.webapp.HandlerProvider;
import app.webapp.WebAppHandlerProvider;
import com.oblaro.core.UIContext;
import com.oblaro.core.main.EntryPoint;
import com.oblaro.core.servlet.HostServlet;
import com.oblaro.ui.server.basic.PRootPanel;
import java.util.Collections;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.context.support.StaticApplicationContext;

/**
 * Example: a page of the widget toolkit stand-in's host (the webapp's host servlet under Jetty, on
 * 127.0.0.1 and the admin.http.port setting, default 8080) with an image upload field for a 64x64
 * icon, stored under tmp/, and a file upload panel, stored under upload/ (both relative to the
 * working directory) and downloaded again by its "View" link.
 */
public class UploadExample implements EntryPoint {

	private String folder;

	public void setFolder(String folder) {
		this.folder = folder;
	}

	@Override
	public void start(UIContext uiContext) {
		PRootPanel.get().add(new ImageUploadField("Icon", null, 64, 64, true));
		FileUploadPanel files = new FileUploadPanel(folder);
		files.setFieldName("file");
		PRootPanel.get().add(files);
	}

	@Override
	public void restart(UIContext uiContext) {
	}

	/** Starts Jetty on the webapp folder, its host servlet showing this page (file uploads stored in folder) to each HTTP session. */
	public static JettyServer serve(int port, String folder) throws Exception {
		StaticApplicationContext spring = new StaticApplicationContext();
		spring.registerPrototype("page", UploadExample.class, new MutablePropertyValues().add("folder", folder));
		spring.refresh();
		new HostServlet().setApplicationContext(spring);
		WebAppHandlerProvider webapp = new WebAppHandlerProvider();
		webapp.setWar("src/main/webapp");
		JettyServer jetty = new JettyServer();
		jetty.setHost("127.0.0.1");
		jetty.setHttpPort(port);
		jetty.setHandlers(Collections.<HandlerProvider>singletonList(webapp));
		jetty.start();
		return jetty;
	}

	public static void main(String[] args) throws Exception {
		serve(Integer.getInteger("admin.http.port", 8080), "upload");
	}
}
