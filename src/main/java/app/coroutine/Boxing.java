package app.coroutine;

public abstract class Boxing {

    /**
     * Boxes a [value] into a boxed [Boolean] object.
     */
    public static final Boolean boxBoolean(boolean value) {
        // Boolean.valueOf returns one of two shared instances rather than allocating.
        return Boolean.valueOf(value);
    }

    /**
     * Boxes a [value] into a boxed [Int] object.
     */
    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
