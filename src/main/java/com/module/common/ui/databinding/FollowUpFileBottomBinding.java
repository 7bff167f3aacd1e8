/*
 * Abstract binding that holds two view references, a RelativeLayout and a TextView, set once by
 * the constructor and never reassigned; it declares no variables of its own.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FollowUpFileBottomBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView timeView;

    public FollowUpFileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , TextView timeView
    ) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.timeView = timeView;
    }

}
