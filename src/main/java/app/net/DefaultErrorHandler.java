package app.net;

/**
 * Declares nothing itself. BaseHttpClient keeps one shared instance as errorHandler.
 */
public final class DefaultErrorHandler implements om.o_2 {
}
