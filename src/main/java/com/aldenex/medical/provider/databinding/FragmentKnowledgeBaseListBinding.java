/*
 * Holds final references to the two RecyclerViews of a layout, letterRecycler and recycler, which
 * the constructor stores after handing the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentKnowledgeBaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView letterRecycler;

    @NonNull
    public final RecyclerView recycler;

    public FragmentKnowledgeBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView letterRecycler, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterRecycler = letterRecycler;
        this.recycler = recycler;
    }
}
