package app.rxview;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

public abstract class ViewObservables {

    /**
     * @return an observable for the given view
     */
    public static final Observable observe(View view) {
        // This only delegates; the class holds no state and adds no checks of its own.
        return ViewBindingAdapters.observe(view);
    }
}
