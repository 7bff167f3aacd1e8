package app.ui2;

/**
 * A layout direction with exactly two values.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
