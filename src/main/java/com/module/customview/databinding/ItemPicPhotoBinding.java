/*
 * Holds the zoomable PhotoView and the bindable ItemPic for a full-size picture page; a subclass
 * hands in the mapped PhotoView and performs the binding.
 */
package com.module.customview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.module.customview.std.ItemPic;

public abstract class ItemPicPhotoBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photo;

    @Bindable
    public ItemPic pic;

    public ItemPicPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

}
