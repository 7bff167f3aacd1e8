/*
 * postUserXid hands SessionRegistry a method reference, so each call through it reads the user XID
 * from the shared UserSession at that moment.
 */
package session;

import app.core.SessionRegistry;

public class SessionFacade {
    public final static SessionFacade instance = new SessionFacade();

    static public SessionFacade getInstance() {
        return instance;
    }

    public void postUserXid() {
        SessionRegistry.getInstance().setSource(SessionFacade::getUserXid);
    }

    static public String getUserXid() {
        return UserSession.getInstance().getUserXid();
    }
}
