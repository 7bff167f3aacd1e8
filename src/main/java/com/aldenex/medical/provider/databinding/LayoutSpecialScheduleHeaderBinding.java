/*
 * Declares the binding for a special schedule header, exposing headerLayout and addSpecialText and
 * holding the mEdit flag that a subclass setter stores.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSpecialScheduleHeaderBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.TextView addSpecialText;
    public boolean mEdit;

    /**
     * Both views arrive already located by the subclass constructor; only the references are
     * stored.
     */
    public LayoutSpecialScheduleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView addSpecialText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.addSpecialText = addSpecialText;
    }

}
