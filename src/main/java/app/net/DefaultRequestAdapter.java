/*
 * Class with no members; BaseHttpClient keeps a static instance of it named defaultConfig.
 */
package app.net;

public final class DefaultRequestAdapter {
}
