/*
 * Keeps one shared registry of session hooks: a TokenSource set through setSource and read back
 * through getSource, and an add-patient action that addPatient runs only when it is not null.
 * getStorage, getReporter and getConfig return null here, so callers must handle a null result.
 */
package app.core;

public class SessionRegistry {

    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public TokenSource source;

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public TokenSource getSource() { return source; }

    public void setSource(TokenSource s) { this.source = s; }

    /** The app's add-patient action (set at startup); addPatient runs it. */
    public Runnable addPatientAction;

    public void addPatient() { if (addPatientAction != null) addPatientAction.run(); }

    public interface TokenSource {
        String getToken();
    }

    public Storage getStorage() {
        return null;
    }

    public interface Storage {}

    public Reporter getReporter() {
        return null;
    }

    public interface Reporter {}

    public Config getConfig() {
        return null;
    };

    public interface Config {}
}
