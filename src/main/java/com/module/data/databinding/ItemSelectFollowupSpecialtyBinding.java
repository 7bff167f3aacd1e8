/*
 * Abstract base of the follow-up specialty row binding. It declares no views and holds the
 * groupTag variable that the subclass binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectFollowupSpecialtyBinding extends ViewDataBinding {

    public com.module.data.model.followup.ItemFollowupGroupTag groupTag;

    public ItemSelectFollowupSpecialtyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

}
