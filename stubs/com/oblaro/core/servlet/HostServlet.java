// Stand-in for the widget toolkit's browser side: a servlet keeping one UI context per HTTP session, started with the entry point bean of the Spring context (Spring makes one HostServlet as a bean to hand it that context);
// each answer is the shown widget tree as indented plain text, one widget a line: id, type, text or value, then each script the tab ran since its last answer ("script " and the script as a browser gets it;
// a new tab first runs the webapp's *.js files, as its page would load them). ?click=ID clicks a widget or runs a menu item's command, ?set=ID&value=… sets a text box, list box,
// check box or the file chosen in an upload, ?ok=ID / ?cancel=ID answer a confirm dialog; a multipart POST with ?upload=ID goes to that upload's stream handler, ?stream=N to the tab's Nth stream resource; images/… get a blank image.
package com.oblaro.core.servlet;

import com.oblaro.core.Application;
import com.oblaro.core.UIContext;
import com.oblaro.core.main.EntryPoint;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PCheckBox;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PElement;
import com.oblaro.ui.server.basic.PFileUpload;
import com.oblaro.ui.server.basic.PFocusWidget;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.PMenuItem;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PValueChangeEvent;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.io.IOUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class HostServlet extends HttpServlet implements ApplicationContextAware {

	private static ApplicationContext spring;

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) {
		spring = applicationContext;
	}

	@Override
	protected void service(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
		if (request.getServletPath().startsWith("/images/")) {
			response.setContentType("image/png");
			ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", response.getOutputStream());
			return;
		}
		final UIContext context = context(request.getSession());
		final String[] tree = new String[1];
		context.execute(() -> {
			if (act(context, request, response)) tree[0] = tree(context) + scripts(context);
		});
		if (tree[0] == null) return;
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().print(tree[0]);
	}

	private static synchronized UIContext context(final HttpSession httpSession) throws IOException {
		UIContext context = (UIContext) httpSession.getAttribute(UIContext.class.getName());
		if (context == null) {
			final Session session = new Session(httpSession.getId());
			SessionManager.get().registerSession(session);
			final UIContext created = context = new UIContext(new Application(session), null);
			httpSession.setAttribute(UIContext.class.getName(), created);
			for (final String path : httpSession.getServletContext().getResourcePaths("/")) {
				if (path.endsWith(".js")) created.getScript().execute(IOUtils.toString(httpSession.getServletContext().getResource(path), StandardCharsets.UTF_8));
			}
			created.execute(() -> spring.getBean(EntryPoint.class).start(created));
		}
		return context;
	}

	/** Does what the request asks; false when a stream handler answered it. */
	private static boolean act(final UIContext context, final HttpServletRequest request, final HttpServletResponse response) {
		if (request.getParameter("stream") != null) {
			context.getStreamHandler(Integer.parseInt(request.getParameter("stream"))).onStream(request, response);
			return false;
		}
		for (final String action : new String[] { "click", "set", "ok", "cancel", "upload" }) {
			final String id = request.getParameter(action);
			if (id == null) continue;
			PWidget widget = null;
			for (final PWidget shown : shown(context).keySet()) {
				if (id.equals(String.valueOf(shown.getID()))) widget = shown;
			}
			if (widget == null) throw new IllegalArgumentException("No widget " + id + " is shown");
			final String value = request.getParameter("value");
			if (action.equals("click") && widget instanceof PMenuItem) ((PMenuItem) widget).getCommand().execute();
			else if (action.equals("click")) ((PFocusWidget) widget).click();
			else if (action.equals("ok")) ((PConfirmDialog) widget).ok();
			else if (action.equals("cancel")) ((PConfirmDialog) widget).cancel();
			else if (action.equals("upload")) {
				((PFileUpload) widget).getStreamHandler().onStream(request, response);
				((PFileUpload) widget).onSubmitComplete();
				return false;
			} else if (widget instanceof PListBox) {
				final PListBox box = (PListBox) widget;
				for (int i = 0; i < box.getItemCount(); i++) {
					if (box.getItem(i).equals(value)) box.setSelectedIndex(i);
				}
				box.onChange(new PChangeEvent(box));
			} else if (widget instanceof PCheckBox) {
				((PCheckBox) widget).setValue(Boolean.valueOf(value));
				((PCheckBox) widget).onValueChange(new PValueChangeEvent<>(widget, Boolean.valueOf(value)));
			} else if (widget instanceof PFileUpload) {
				((PFileUpload) widget).setFileName(value);
				((PFileUpload) widget).onChange(new PChangeEvent(widget));
			} else ((PTextBox) widget).setValue(value);
		}
		return true;
	}

	private static String tree(final UIContext context) {
		final StringBuilder tree = new StringBuilder();
		for (final Map.Entry<PWidget, Integer> shown : shown(context).entrySet()) {
			final PWidget widget = shown.getKey();
			final String text = text(widget);
			for (int i = 0; i < shown.getValue(); i++) tree.append("  ");
			tree.append(widget.getID()).append(' ').append(type(widget)).append(text == null ? "" : " " + text.replace('\n', ' ')).append('\n');
		}
		return tree.toString();
	}

	private static String scripts(final UIContext context) {
		final StringBuilder scripts = new StringBuilder();
		for (final String script : context.getScript().take()) scripts.append("script ").append(script).append('\n');
		return scripts.toString();
	}

	/** The shown widgets of the tab in tree order, each with its depth. */
	private static Map<PWidget, Integer> shown(final UIContext context) {
		final Map<PWidget, Integer> shown = new LinkedHashMap<>();
		shown(context.getRootPanel(), 0, shown);
		return shown;
	}

	private static void shown(final PWidget widget, final int depth, final Map<PWidget, Integer> shown) {
		if (!widget.isVisible()) return;
		shown.put(widget, depth);
		for (final PWidget child : widget.getChildren()) shown(child, depth + 1, shown);
	}

	private static String type(final PWidget widget) {
		Class<?> type = widget.getClass();
		while (type.isAnonymousClass()) type = type.getSuperclass();
		return type.getSimpleName();
	}

	private static String text(final PWidget widget) {
		if (widget instanceof PLabel) return ((PLabel) widget).getText();
		if (widget instanceof PAnchor) return ((PAnchor) widget).getText();
		if (widget instanceof PButton) return ((PButton) widget).getText();
		if (widget instanceof PTextBox) return ((PTextBox) widget).getValue();
		if (widget instanceof PMenuItem) return ((PMenuItem) widget).getText();
		if (widget instanceof PDialogBox) return ((PDialogBox) widget).getText();
		if (widget instanceof PCheckBox) return String.valueOf(((PCheckBox) widget).getValue());
		if (widget instanceof PImage) return ((PImage) widget).getUrl();
		if (widget instanceof PFileUpload) return ((PFileUpload) widget).getFileName();
		if (widget instanceof PElement) return ((PElement) widget).getInnerText();
		if (!(widget instanceof PListBox)) return null;
		final PListBox box = (PListBox) widget;
		final List<String> items = new ArrayList<>();
		for (int i = 0; i < box.getItemCount(); i++) items.add(box.getItem(i));
		return box.getSelectedItem() + " " + items;
	}
}
