/*
 * Abstract base of the follow-up group tag row binding. It declares no views of its own and holds
 * the groupTag variable, which getGroupTag returns as it was last set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowupGroupTag;

public abstract class ItemSelectFollowupGroupTagBinding extends ViewDataBinding {

    public com.module.data.model.followup.ItemFollowupGroupTag groupTag;

    public ItemSelectFollowupGroupTagBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

    public ItemFollowupGroupTag getGroupTag() {
        return groupTag;
    }

}
