/*
 * Base type for the department row binding; it holds the department variable and the nameView
 * TextView. The subclass constructor takes nameView from the mapped views and passes it here along
 * with the observable-slot count.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemRecommendProviderDepartment;

public abstract class ItemRecommendProviderDepartmentBinding extends ViewDataBinding {

    // variables
    public ItemRecommendProviderDepartment department;
    // views
    public final android.widget.TextView nameView;

    public ItemRecommendProviderDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}
