/*
 * Base binding for a symptom row: the constructor stores the ImageView and the other view it
 * receives as final fields, and the class holds two ItemSymptom references, a protected @Bindable
 * mSymptom and a public mItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.guide.ItemSymptom;
import androidx.databinding.Bindable;

public abstract class ItemSymptomBinding extends ViewDataBinding {
    @Bindable
    protected ItemSymptom mSymptom;


    public com.module.data.model.guide.ItemSymptom mItem;
    public final ImageView imageView;
    public final View dividerView;

    public ItemSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerView = dividerView;
    }
}
