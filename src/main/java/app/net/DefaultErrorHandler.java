/*
 * Class with no members; BaseHttpClient keeps a static instance of it named errorHandler.
 */
package app.net;

public final class DefaultErrorHandler {
}
