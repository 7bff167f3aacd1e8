/*
 * Enumeration of three dialog placements: centered, bottom, or custom.
 */
package app.ui;

public enum DialogPosition {
    CENTER,
    BOTTOM,
    CUSTOM
}
