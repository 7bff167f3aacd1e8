/*
 * Wraps an AsyncDiffAdapter in a public final field so it can be handed on wherever a
 * ListChangeListener is expected.
 */
package app.diff;

import com.module.common.diff.AsyncDiffAdapter;

/**
 * 持有 AsyncDiffAdapter 的 AsyncListDiffer.ListChangeListener 实现
 */
public final class DiffCallbackAdapter implements com.module.common.diff.AsyncListDiffer.ListChangeListener {

    /**
     * Set once by the constructor and exposed directly; no other behaviour is added.
     */
    public final AsyncDiffAdapter adapter;

    public DiffCallbackAdapter(AsyncDiffAdapter adapter) {
        this.adapter = adapter;
    }
}
