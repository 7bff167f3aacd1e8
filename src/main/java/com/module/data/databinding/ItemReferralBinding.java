/*
 * Holds the referral row's two text views and its bound item. Subclasses implement setItem, and
 * getItem returns the stored mItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.referral.ItemReferral;

/**
 * A referral: the request reason and the detail action.
 */
public abstract class ItemReferralBinding extends ViewDataBinding {
    public final TextView reasonText;
    public final TextView btnDetail;

    @Bindable
    protected ItemReferral mItem;

    /**
     * The subclass locates both views and supplies the number of local fields it observes.
     */
    public ItemReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reasonText, TextView btnDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonText = reasonText;
        this.btnDetail = btnDetail;
    }

    /**
     * Declared abstract because the concrete binding supplies the storing and rebinding logic.
     */
    public abstract void setItem(ItemReferral item);

    public ItemReferral getItem() {
        return mItem;
    }
}
