/*
 * Abstract binding base that exposes the header layout's recycler view as rvEntrance; the
 * constructor passes the root and the local field count up, then stores the view once.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMyValdeToHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEntrance;
    public LayoutMyValdeToHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView RvEntrance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEntrance = RvEntrance;
    }
}
