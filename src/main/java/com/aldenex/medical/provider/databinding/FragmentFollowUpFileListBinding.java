/*
 * Abstract binding for a layout with an add button and an included empty-state layout, whose own
 * binding is exposed as emptyLayout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentFollowUpFileListBinding extends ViewDataBinding {

    @NonNull
    public final Button addButton;

    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    public FragmentFollowUpFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton, LayoutEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        // Links the included binding to this one as its containing binding, so its rebind requests
        // go through this binding.
        setContainedBinding(this.emptyLayout);
    }
}
