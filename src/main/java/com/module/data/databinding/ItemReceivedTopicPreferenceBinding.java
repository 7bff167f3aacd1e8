/*
 * Declares the avatar image, the user-name label and the bound preference shared by the
 * received-preference row binding. The implementing class sets mPreference and writes these views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_forum.ItemTopicPreference;

public abstract class ItemReceivedTopicPreferenceBinding extends ViewDataBinding {
    public final CustomCircleImage avatarImage;
    public final TextView userNameText;
    /**
     * Set by setPreference and read in executeBindings; null until then.
     */
    public ItemTopicPreference mPreference;

    public ItemReceivedTopicPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomCircleImage avatarImage, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
    }
}
