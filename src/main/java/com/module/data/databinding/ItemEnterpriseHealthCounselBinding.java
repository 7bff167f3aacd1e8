/*
 * Abstract base binding for a health-counsel provider item. It keeps the circular avatar view
 * passed in by the implementation and the ItemCounselProvider last set, which the implementation
 * reads when binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_management.ItemCounselProvider;

public abstract class ItemEnterpriseHealthCounselBinding extends ViewDataBinding {
    public ItemCounselProvider mProvider;

    public ItemEnterpriseHealthCounselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage avatarImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
    public final CustomCircleImage avatarImage;
}
