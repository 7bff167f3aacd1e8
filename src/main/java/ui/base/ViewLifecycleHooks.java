package ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Every hook is optional: the flags default to false and the inflate hooks add nothing.
 */
public interface ViewLifecycleHooks {

    default boolean isKeepAlive() {
        return false;
    }

    default boolean isCancelable() {
        return false;
    }

    default boolean isAnimated() {
        return false;
    }

    // true: the hook handled the click on a condition, the component does nothing more
    default boolean interceptClick() {
        return false;
    }

    default void onInflateTop(LayoutInflater inflater, ViewGroup container) {
    }

    default void onInflateBottom(LayoutInflater inflater, ViewGroup container) {
    }
}
