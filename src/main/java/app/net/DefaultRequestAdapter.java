package app.net;

import om.f;

/**
 * Declares nothing itself. BaseHttpClient keeps one shared instance as defaultConfig.
 */
public final class DefaultRequestAdapter implements f {
}
