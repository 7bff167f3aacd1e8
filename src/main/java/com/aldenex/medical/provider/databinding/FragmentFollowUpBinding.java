/*
 * Abstract binding that holds a single RecyclerView, passed in by the subclass constructor and
 * stored as a final field; it has no bindable variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFollowUpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
