/*
 * Binds a summary object to a title text and a value text and keeps both in step with it.
 * setSummary registers the summary as observed field 0, stores it, marks 0x1 and asks for a
 * rebind. After that, any change the summary reports comes back through onFieldChange, which marks
 * 0x1 again. executeBindings clears the flags under the lock and rewrites both texts when bit 0x1
 * or the full-rebind bit 0x2 is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.provider.ItemProviderSummary;
import com.module.entities.BR;

/**
 * Binds item_provider_month_multi_summary.xml. Dirty bits: 0x1L summary; 0x2L rebinds everything.
 */
public class ItemProviderMonthMultiSummaryBindingImpl extends ItemProviderMonthMultiSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon, title and content ids to slots 1 to 3; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemProviderMonthMultiSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProviderMonthMultiSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single observer slot that setSummary uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, which executeBindings treats like a changed summary because its mask is
            // 0x3.
            mDirtyFlags = 0x2L;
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
        if (BR.summary == variableId) {
            setSummary((ItemProviderSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(ItemProviderSummary summary) {
        // Moves observer slot 0 to the new summary before storing it, so changes reported by a
        // previous summary no longer mark this binding dirty.
        updateRegistration(0, summary);
        this.mSummary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the summary: a change there marks 0x1 and returns true, which makes the
        // binding schedule a rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProviderSummary summary = mSummary;
        // A null summary passes null to both texts, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, summary != null ? summary.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, summary != null ? summary.getValue() : null);
        }
    }
}
