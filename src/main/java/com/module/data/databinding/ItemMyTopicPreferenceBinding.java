/*
 * Abstract binding base for a topic preference row; it holds only the bound preference, and the
 * view fields and binding logic are declared by the implementing class.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_forum.ItemTopicPreference;

public abstract class ItemMyTopicPreferenceBinding extends ViewDataBinding {

    public ItemTopicPreference mPreference;

    public ItemMyTopicPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
