/*
 * Exposes the tag text view and the bindable ItemNephropathyTag of a tag row; subclasses supply
 * the view through the constructor and implement setItem, and getItem returns mItem as last
 * stored.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyTag;

/**
 * A tag of a nephropathy diagnosis.
 */
public abstract class ItemGalvoroTagBinding extends ViewDataBinding {
    public final TextView tagText;

    @Bindable
    protected ItemNephropathyTag mItem;

    /**
     * tagText is final, so the view given here stays for the binding's lifetime.
     */
    public ItemGalvoroTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setItem(ItemNephropathyTag item);

    public ItemNephropathyTag getItem() {
        return mItem;
    }
}
