/*
 * Declares the abstract binding for the rank header layout, keeping the header container and
 * update-time text view handed over by the generated subclass, with no bound variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderRankBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;
    public final TextView updateTimeText;

    public HeaderRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout headerLayout
            , TextView updateTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.updateTimeText = updateTimeText;
    }
}
