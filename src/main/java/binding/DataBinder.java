package binding;

/**
 * Hands values on where the code only passes them through: bind takes a hint value that is read
 * and dropped, notifyObserver runs an observer that is a Runnable.
 */
public class DataBinder {

    public static void bind(Object value) {
    }

    public static void notifyObserver(Object observer) {
        if (observer instanceof Runnable) {
            ((Runnable) observer).run();
        }
    }
}
