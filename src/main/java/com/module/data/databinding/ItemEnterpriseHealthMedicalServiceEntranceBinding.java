/*
 * Abstract base binding for a medical-service entrance item. It holds the icon image view supplied
 * by its implementation and the ItemEntrance last bound, which that implementation uses when
 * updating the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

public abstract class ItemEnterpriseHealthMedicalServiceEntranceBinding extends ViewDataBinding {
    public ItemEntrance mEntrance;

    public ItemEnterpriseHealthMedicalServiceEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }
    public final AppCompatImageView iconImage;
}
