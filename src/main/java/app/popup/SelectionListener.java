/*
 * Callbacks from the filter popups; only onDismiss must be implemented.
 */
package app.popup;

public interface SelectionListener {
    void onDismiss();

    default void onFilterSelected(int id, String startDate, String endDate) {
    }

    default void onConfirm() {
    }
}
