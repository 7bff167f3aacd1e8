/*
 * Holds the message row's views and the ItemMsg bound to it: the constructor takes views already
 * located in the inflated layout and keeps them as final fields, getItemMsg returns the stored
 * message, and setItemMsg is left to the subclass to implement.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.message.ItemMsg;

/**
 * Views and variables of the layout that ItemMsgBindingImpl binds.
 */
public abstract class ItemMsgBinding extends ViewDataBinding {
    public final ImageView ivMessage;
    public final LinearLayout llMsgTitleAndPerson;
    public final RelativeLayout rlBottom;
    public final TextView mboundNameText;
    public final TextView mboundSenderText;
    public final TextView mboundStatusText;
    public final TextView mboundTimestampText;
    public final TextView mboundTitleText;

    @Bindable
    protected ItemMsg mItemMsg;

    public ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMessage
        , LinearLayout llMsgTitleAndPerson
        , RelativeLayout rlBottom
        , TextView mboundNameText
        , TextView mboundSenderText
        , TextView mboundStatusText
        , TextView mboundTimestampText
        , TextView mboundTitleText
    ) {
        // The binding component, root and count of observed local fields go to ViewDataBinding
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessage = ivMessage;
        this.llMsgTitleAndPerson = llMsgTitleAndPerson;
        this.rlBottom = rlBottom;
        this.mboundNameText = mboundNameText;
        this.mboundSenderText = mboundSenderText;
        this.mboundStatusText = mboundStatusText;
        this.mboundTimestampText = mboundTimestampText;
        this.mboundTitleText = mboundTitleText;
    }

    public abstract void setItemMsg(ItemMsg itemMsg);

    public ItemMsg getItemMsg() {
        return mItemMsg;
    }
}
