/*
 * Declares the avatar image, the user-name label and the bound note shared by the received-comment
 * row binding. The implementing class sets the note and writes into these views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_forum.ItemTopicNote;

public abstract class ItemReceivedCommentBinding extends ViewDataBinding {
    public final CustomCircleImage avatarImage;
    public final TextView userNameText;
    /**
     * Set by setNote and read in executeBindings; null until then.
     */
    public ItemTopicNote mNote;

    public ItemReceivedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomCircleImage avatarImage, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
    }
}
