package permit;

/**
 * Outcome of an {@link ImDialog} request: true when every checker passed.
 */
public class ImResult {
    public final boolean granted;

    public ImResult(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean isConfirmed() {
        return granted;
    }

    public boolean isEnabled() {
        return granted;
    }
}
