package app.ui2;

/**
 * Placement options. UpdateDialog always centres itself regardless of these.
 */
public enum DialogPosition {
    CENTER,
    BOTTOM,
    CUSTOM
}
