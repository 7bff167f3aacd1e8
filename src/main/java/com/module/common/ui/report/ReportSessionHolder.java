/*
 * Keeps a single process-wide session id in a static field, and offers a callback accessor that
 * always returns null.
 */
package com.module.common.ui.report;

public abstract class ReportSessionHolder {

    private static String sessionId;

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public interface SessionCallback {
    }

    public static SessionCallback getCallback() {
        return null;
    }
}
