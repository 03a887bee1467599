/*
 * Gives admin UI code the current session's id and a way to run a task in another session's UI
 * contexts, found by id through SessionManager and the session's Application attribute.
 */
package com.galteno.gameserver.admin.ui.helper;

import com.oblaro.core.Application;
import com.oblaro.core.UIContext;
import com.oblaro.core.servlet.Session;
import com.oblaro.core.servlet.SessionManager;
import com.oblaro.ui.server.basic.PPusher;

public class SessionHelper {

    /**
     * Needs a UIContext bound to the calling thread.
     */
    public static String getId() {
        return UIContext.get().getSession().getId();
    }

    // Runs the task through the pusher of every started UI context of the given session.
    public static void executeInSession(String sessionId, Runnable runnable) {
        if (sessionId != null) {
            Session session = SessionManager.get().getSession(sessionId);
            if (session != null) {
                Application application = (Application) session.getAttribute(Application.class.getCanonicalName());
                if (application != null) {
                    for (UIContext uiContext : application.getUIContexts()) {
                        PPusher pusher = uiContext.getPusher();
                        // Pushers that are null or not started are skipped with no error. A null
                        // id, an unknown session or an absent Application also make the call do
                        // nothing.
                        if (pusher != null && pusher.getPusherState() == PPusher.PusherState.STARTED) pusher.execute(runnable);
                    }
                }
            }
        }
    }

}
