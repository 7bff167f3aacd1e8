/*
 * Abstract base of the expertise item binding. It declares no views and holds the expertise
 * variable that its subclass binds and observes.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectExpertiseBinding extends ViewDataBinding {

    public com.module.data.model.provider.ItemSelectExpertise expertise;

    public ItemSelectExpertiseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

}
