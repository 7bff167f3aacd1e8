/*
 * Holds one static ResultFilter that deliverResult checks first. A true return from handle stops
 * delivery, and a null filter disables filtering.
 */
package app.net;

public abstract class GlobalFilterHolder {

    public interface ResultFilter {
        boolean handle(HttpResult res);
    }

    public static ResultFilter filter;

    public static ResultFilter getFilter() {
        return filter;
    }

    public static void setFilter(ResultFilter filter) {
        GlobalFilterHolder.filter = filter;
    }
}
