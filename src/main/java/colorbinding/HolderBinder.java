package colorbinding;

import androidx.databinding.ViewDataBinding;

import com.module.common.RecyclerHolder;

/**
 * Callbacks a list adapter makes around its data-bound rows. Only binding a row must be given;
 * the rest default to doing nothing.
 */
public interface HolderBinder {

    /**
     * Called after the row's item is set on its binding and before the pending bindings run.
     */
    void onBindHolder(RecyclerHolder holder);

    default void onBindingCreated(ViewDataBinding binding) {
    }

    default void onViewAttached(RecyclerHolder holder) {
    }

    default void onViewDetached(RecyclerHolder holder) {
    }

    default void onViewRecycled(RecyclerHolder holder) {
    }
}
