package session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The usage-tracking session of this app run: one session id per process and the values the
 * screens attach to tracked events under their event ids.
 */
public class SessionProvider {

    private static final SessionProvider instance = new SessionProvider();

    private final String sessionId = UUID.randomUUID().toString();
    private final Map<String, String> values = new HashMap<>();

    public static SessionProvider getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
