/*
 * Base binding for a layout that exposes no views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogMaskBgBinding extends ViewDataBinding {

    public DialogMaskBgBinding(Object bindingComponent, View rootView, int index) {
        super(bindingComponent, rootView, index);

    }

}
