/*
 * Captures five ids through the Builder into an event that does not change, and on send() writes
 * them as one info log line together with the value stored in SessionProvider under the event id.
 */
package session;

import android.util.Log;

/**
 * One usage-tracking event (event id, session, page ids), written to the log under the tag
 * "Analytics" like the other usage events, with the value its screen stored in SessionProvider.
 */
public class TrackingEvent {

    private final String eventId;
    private final String sessionId;
    private final String parentSessionId;
    private final String pageId;
    private final String sourcePageId;

    /**
     * Copies the builder's fields once, so the event stays the same after build().
     */
    private TrackingEvent(Builder builder) {
        this.eventId = builder.eventId;
        this.sessionId = builder.sessionId;
        this.parentSessionId = builder.parentSessionId;
        this.pageId = builder.pageId;
        this.sourcePageId = builder.sourcePageId;
    }

    /**
     * The value is looked up when send() runs, not at build time, so a value put after build still
     * appears. A missing key prints value=null, and so do null ids.
     */
    public void send() {
        Log.i("Analytics", eventId + " session=" + sessionId + " parent=" + parentSessionId + " page=" + pageId
                + " source=" + sourcePageId + " value=" + SessionProvider.getInstance().getValue(eventId));
    }

    public static class Builder {
        private final String eventId;
        private final String sessionId;
        private final String parentSessionId;
        private final String pageId;
        private final String sourcePageId;

        /**
         * All five ids are given up front, and none of them is checked.
         */
        public Builder(String eventId, String sessionId, String parentSessionId, String pageId, String sourcePageId) {
            this.eventId = eventId;
            this.sessionId = sessionId;
            this.parentSessionId = parentSessionId;
            this.pageId = pageId;
            this.sourcePageId = sourcePageId;
        }

        public TrackingEvent build() {
            return new TrackingEvent(this);
        }
    }
}
