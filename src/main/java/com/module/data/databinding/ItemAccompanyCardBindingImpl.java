/*
 * Fills three TextViews of an accompany card row from the bound ItemAccompanyCard. Each setter
 * stores its value, sets its own dirty bit under the lock and requests a rebind. executeBindings
 * reads and clears the flags and rewrites all three texts whenever any bit is set, so a change to
 * either variable redraws the whole row. With no card bound, every text is set to null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.entities.BR;

/**
 * Binds item_accompany_card.xml. Dirty bits: 0x1L item, 0x2L accompanyCard; 0x4L rebinds everything.
 */
public class ItemAccompanyCardBindingImpl extends ItemAccompanyCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the four slots that mapBindings fills are the root
     * layout and the three texts.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemAccompanyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAccompanyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // setItem takes any Object, so no cast can fail for this id, unlike the ItemAccompanyCard
        // cast below, which throws ClassCastException for a value of the wrong type.
        if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else if (BR.accompanyCard == variableId) {
            setAccompanyCard((ItemAccompanyCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setAccompanyCard(ItemAccompanyCard accompanyCard) {
        // Only the reference is stored and no observer is registered, so later changes inside the
        // card show only after another set or invalidateAll.
        this.mAccompanyCard = accompanyCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accompanyCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object item = mItem;
        ItemAccompanyCard accompanyCard = mAccompanyCard;
        // Any bit, including 0x1 from setItem, leads to a full rewrite of all three texts; no bit
        // is checked on its own.
        if (dirtyFlags != 0) {
            // the patient and ward, the escort with relation and review state, the card's expiry
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, accompanyCard == null ? null : ItemHealthInterventionsBindingImpl.join(" ", accompanyCard.getPatientName(), accompanyCard.getOrganizationUnitName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, accompanyCard == null ? null : ItemHealthInterventionsBindingImpl.join(" ", accompanyCard.getAccompanierName(), accompanyCard.getRelationName(), accompanyCard.getReviewStatus()));
            // The expiry is passed straight through, not joined with other values like the two
            // texts above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, accompanyCard == null ? null : accompanyCard.getExpirationDate());
        }
    }
}
