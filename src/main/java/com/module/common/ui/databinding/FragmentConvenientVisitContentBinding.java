package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_convenient_visit_content.xml that its callers use.
 */
public abstract class FragmentConvenientVisitContentBinding extends ViewDataBinding {
    public FragmentConvenientVisitContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
