/*
 * Base binding for a follow-up group tag row. It holds the tag variable and the text view for its
 * name, getFollowupGroupTag returns the stored tag, and the generated subclass does the binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFollowupGroupTagBinding extends ViewDataBinding {

  public com.module.data.model.followup.ItemFollowupGroupTag mFollowupGroupTag;
    public final android.widget.TextView groupTagView;

    public ItemPatientFollowupGroupTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView groupTagView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTagView = groupTagView;
    }
    public com.module.data.model.followup.ItemFollowupGroupTag getFollowupGroupTag() {
        return mFollowupGroupTag;
    }
}
