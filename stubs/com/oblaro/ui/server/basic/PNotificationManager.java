// Stand-in for the widget toolkit's notifications: each one shows as a styled label in the root panel.
package com.oblaro.ui.server.basic;

public class PNotificationManager {

	public static void showErrorNotification(final String message) {
		show(message, "pony-Notification-error");
	}

	public static void showHumanizedNotification(final String message) {
		show(message, "pony-Notification-humanized");
	}

	private static void show(final String message, final String styleName) {
		final PLabel label = new PLabel(message);
		label.setStyleName(styleName);
		PRootPanel.get().add(label);
	}
}
