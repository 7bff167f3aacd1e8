/*
 * Abstract binding base for a follow-up plan header layout that exposes no views and no variables;
 * it only forwards the local field count to the superclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAutoMatchFollowupPlanHeaderBinding extends ViewDataBinding {

    public LayoutAutoMatchFollowupPlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
