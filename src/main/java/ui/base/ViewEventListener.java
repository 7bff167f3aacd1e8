/*
 * Optional view callbacks for attach, detach, click, long click and focus; each does nothing by
 * default, and the boolean ones return false.
 */
package ui.base;

import android.view.View;

public interface ViewEventListener {

    default void onViewAttached(View view) {

    }

    default void onViewDetached(View view) {

    }

    default void onViewClick(View view) {
    }

    default boolean onViewLongClick(View view) {
        return false;
    }

    default boolean onViewFocus(View view) {
        return false;
    }
}
