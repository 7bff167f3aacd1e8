/*
 * Holds the expertise screen's views: a list, a scroll container, the binding of an included
 * search layout and an add label, all given to the constructor, plus addExpertise.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;

public abstract class FragmentProviderExpertiseBinding extends ViewDataBinding {
  public final android.view.View addExpertise;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StdLayoutCommonSearchBinding searchLayout;
    @NonNull
    public final TextView addButton;

    public FragmentProviderExpertiseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView, StdLayoutCommonSearchBinding searchLayout, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.searchLayout = searchLayout;
        this.addButton = addButton;
        // addExpertise is looked up by id under the root rather than taken from the bindings
        // array, and findViewById returns null when no such view exists, so this field can be
        // null.
        this.addExpertise = _root.findViewById(com.aldenex.medical.provider.R.id.add_expertise);
  }

}
