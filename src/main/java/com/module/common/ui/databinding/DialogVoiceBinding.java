/*
 * Exposes the dialog's single ImageView and a bindable ImageId; setImageId is left to the
 * subclass, and getImageId returns whatever is stored in mImageId.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ImageId;

/**
 * Views and variables of the layout that DialogVoiceBindingImpl binds.
 */
public abstract class DialogVoiceBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor and never reassigned.
     */
    public final ImageView imageView;

    @Bindable
    protected ImageId mImageId;

    public DialogVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageId(ImageId imageId);

    public ImageId getImageId() {
        return mImageId;
    }
}
