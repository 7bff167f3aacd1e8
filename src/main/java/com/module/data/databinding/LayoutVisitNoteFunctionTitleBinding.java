package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutVisitNoteFunctionTitleBinding extends ViewDataBinding {

    public LayoutVisitNoteFunctionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
