/*
 * Shared holder for one UrlHandler: setHandler replaces it, clear sets it to null, so getHandler
 * callers must allow for null.
 */
package app.procedure;

public class UrlHandlerRegistry {
    public static UrlHandlerRegistry instance = new UrlHandlerRegistry();
    public UrlHandler handler;

    public static UrlHandlerRegistry getInstance() {
        return instance;
    }

    public void clear() {
        this.handler = null;
    }

    public UrlHandler getHandler() {
        return this.handler;
    }

    public void setHandler(UrlHandler urlHandler) {
        this.handler = urlHandler;
    }
}
