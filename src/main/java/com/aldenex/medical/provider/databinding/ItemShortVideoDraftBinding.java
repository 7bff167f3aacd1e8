/*
 * Abstract binding base for a short-video draft item, holding the item's ImageView and draft
 * fields; getDraft returns mDraft, which is a separate field from the protected @Bindable draft.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.model.ItemShortVideoDraft;
import androidx.databinding.Bindable;

public abstract class ItemShortVideoDraftBinding extends ViewDataBinding {
    @Bindable
    protected ItemShortVideoDraft draft;


    public final ImageView imageView;

    public ItemShortVideoDraft mDraft;

    public ItemShortVideoDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public ItemShortVideoDraft getDraft() {
        return mDraft;
    }

}
