/*
 * Shows one ECG record row: the patient, visit type, creation time and status. setEcg, called
 * directly or through setVariable, stores the record, raises bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock and writes the four texts when
 * the record bit or the full-rebind bit 0x10 is present. The item variable is routed through
 * setEcg, so binding by either id fills the same views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.ecg.ItemEcg;
import com.module.entities.BR;

/**
 * Binds item_cloud_ecg.xml: the record's patient, ECG type, time and status. Dirty bits: 0x1L ecg,
 * 0x2L checked, 0x4L isFirst, 0x8L item; 0x10L rebinds everything.
 */
public class ItemCloudEcgBindingImpl extends ItemCloudEcgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkIcon, 1);
        sViewsWithIds.put(R.id.ecgIcon, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
        sViewsWithIds.put(R.id.timeView, 5);
        sViewsWithIds.put(R.id.detailView, 6);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemCloudEcgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id views at 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCloudEcgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no variable here is observed for its own changes.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 0x10 alone passes the 0x11 mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock, so the check does not race a concurrent setter or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.ecg == variableId) {
            setEcg((ItemEcg) variable);
        } else if (BR.checked == variableId) {
            // Boolean unboxing: null throws NullPointerException, and another type throws
            // ClassCastException.
            setChecked((Boolean) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else if (BR.item == variableId) {
            // Keeps the item in mItem and also in ecg; e.g. setVariable(BR.item, r) leaves both
            // fields holding r and raises 0x1, so the four texts show r.
            this.mItem = (ItemEcg) variable;
            setEcg((ItemEcg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEcg(ItemEcg ecg) {
        // Stored before raising 0x1, so the pass triggered by requestRebind reads the new record.
        this.ecg = ecg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ecg);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemEcg ecg = this.ecg;
        // 0x11 matches the record bit or a full rebind. A null record sets all four texts to null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ecg == null ? null : ecg.getPatientName());
            TextViewBindingAdapter.setText(this.subtitleView, ecg == null ? null : ecg.getVisitTypeName());
            TextViewBindingAdapter.setText(this.timeView, ecg == null ? null : ecg.getVisitCreateDateTime());
            TextViewBindingAdapter.setText(this.detailView, ecg == null ? null : ecg.getVisitStatusName());
        }
    }
}
