/*
 * Holds references to the popup's two FrameLayouts and its RecyclerView. The constructor sets them
 * once, from views the subclass has already located and cast, and passes the local field count on
 * to ViewDataBinding unchanged.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPatientScreenPopupWindowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout backgroundLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutPatientScreenPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, FrameLayout backgroundLayout, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backgroundLayout = backgroundLayout;
        this.recyclerView = recyclerView;
    }
}
