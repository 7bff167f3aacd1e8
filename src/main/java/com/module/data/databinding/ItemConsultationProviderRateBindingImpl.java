/*
 * Shows a provider's name in a TextView and its score in a RatingBar. setData stores the provider,
 * sets bit 0x1L, notifies observers and schedules a rebind. executeBindings takes and clears the
 * flags under the instance lock, reads the name and score when 0x1L or the full-rebind bit 0x2L is
 * set, and writes them to the two views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.entities.BR;

/**
 * Binds item_consultation_provider_rate.xml. Dirty bits: 0x1L data; 0x2L rebinds everything.
 */
public class ItemConsultationProviderRateBindingImpl extends ItemConsultationProviderRateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, into slot 3. Slots 0 to 2 hold the root, the name text
        // and the rating bar, which are found through their binding tags.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final RatingBar mboundView2;

    public long mDirtyFlags = -1;

    public ItemConsultationProviderRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the three tagged views plus the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemConsultationProviderRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RatingBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the name and rating even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false.
        if (BR.data == variableId) {
            setData((ItemConsultationProviderAndTeam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ItemConsultationProviderAndTeam data) {
        this.mData = data;
        // The lock keeps this OR from racing the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemConsultationProviderAndTeam data = mData;
        // These defaults are used when data is null: the name text is cleared and the rating drops
        // to 0.
        String dataName = null;
        float dataScore = 0f;

        // For example, setData(null) leaves the flags at 0x1L, and 0x1L & 0x3L is nonzero, so the
        // views are rewritten with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.score
                dataScore = data.getScore();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // The score goes straight to the bar as a number of stars, without any scaling or
            // rounding here.
            RatingBarBindingAdapter.setRating(this.mboundView2, dataScore);
        }
    }
}
