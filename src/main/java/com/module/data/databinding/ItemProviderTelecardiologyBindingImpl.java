/*
 * Writes an ItemTelediagnosis and a referralFrom flag into a row's five text views and its accept
 * button. Each setter stores its value, ORs a bit into mDirtyFlags under the object's lock and
 * asks for a rebind. executeBindings later takes the bits and clears them. If any bit is set and
 * the item is non-null, it fills every view at once. The patient line and the sender line reuse
 * ItemProviderTeleradiologyBindingImpl.join, so both row types format names the same way.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;

import com.module.data.R;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.BR;

/**
 * Binds item_provider_telecardiology.xml. Dirty bits: 0x1L referralFrom, 0x2L item; 0x4L rebinds everything.
 */
public class ItemProviderTelecardiologyBindingImpl extends ItemProviderTelecardiologyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_accept, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView organizationText;
    public final TextView diagnosisText;
    public final TextView timeText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemProviderTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the view array: slot 0 is the root, slot 1 is the accept button found
        // through sViewsWithIds, and slots 2 to 6 are the five text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemProviderTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.organizationText = (TextView) bindings[4];
        this.organizationText.setTag(null);
        this.diagnosisText = (TextView) bindings[5];
        this.diagnosisText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings does its work even before any
        // setter is called.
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
        if (BR.referralFrom == variableId) {
            // The cast unboxes the Boolean, so a null value throws NullPointerException and an
            // object of another type throws ClassCastException.
            setReferralFrom((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemTelediagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralFrom(boolean referralFrom) {
        this.mReferralFrom = referralFrom;
        // The bit is set under the same lock that executeBindings uses. A change made while
        // bindings run therefore sets its bit again for the next pass instead of being lost in the
        // clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralFrom);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemTelediagnosis item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Example: setReferralFrom then setItem leave 0x1L|0x2L = 0x3L. That value is copied
            // here and cleared, and 0x3L & 0x7L is non-zero, so the views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean referralFrom = mReferralFrom;
        ItemTelediagnosis item = mItem;
        // With a null item nothing is written, so the views keep their previous contents. A change
        // to either value rewrites every view, not only the views that depend on it.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.nameText, ItemProviderTeleradiologyBindingImpl.join(item.getPatientName(), item.getPatientGenderName(), item.getPatientAge()));
            TextViewBindingAdapter.setText(this.statusText, item.getReferralStatusName());
            // The requesting side reads where the request went; the receiving side who sent it.
            TextViewBindingAdapter.setText(this.organizationText, referralFrom ? item.getToOrganizationUnitName()
                    : ItemProviderTeleradiologyBindingImpl.join(item.getFromOrganizationUnitName(), item.getFromProviderName(), null));
            TextViewBindingAdapter.setText(this.diagnosisText, item.getInitialDiagnosis());
            TextViewBindingAdapter.setText(this.timeText, item.getCreateTime());
            // The accept button shows only on the receiving side (referralFrom false) and only
            // when the item says it can be accepted; otherwise it is gone.
            ViewBindingAdapters.setVisibleOrGone(this.btnAccept, !referralFrom && item.isAcceptable());
        }
    }
}
