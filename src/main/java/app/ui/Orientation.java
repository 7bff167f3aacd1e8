/*
 * Two-value enumeration that tells horizontal from vertical direction.
 */
package app.ui;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
