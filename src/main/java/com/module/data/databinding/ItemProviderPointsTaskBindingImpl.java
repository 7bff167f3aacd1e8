/*
 * Fills a points task row from one ItemProviderPoint. The setter stores the point, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then writes the title, the points prefixed with a
 * plus, and a completed/maximum count into three text views. tvCount comes from the base class,
 * while titleText and pointText are held here. The constructor clears the view tags, and
 * invalidateAll sets 0x2 so the first pass binds even with no point.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.points.ItemProviderPoint;
import com.module.entities.BR;

public class ItemProviderPointsTaskBindingImpl extends ItemProviderPointsTaskBinding {

    /**
     * Held only in this class, so callers typed as ItemProviderPointsTaskBinding reach tvCount
     * alone.
     */
    public final TextView titleText;
    public final TextView pointText;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_count takes slot 1 of the four-slot array, the slot the constructor casts for
        // tvCount; slots 2 and 3 become titleText and pointText.
        sViewsWithIds.put(R.id.tv_count, 1);
    }

    public ItemProviderPointsTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProviderPointsTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.pointText = (TextView) bindings[3];
        this.pointText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.providerPoint == variableId) {
            setProviderPoint((ItemProviderPoint) variable);
            return true;
        }
        return false;
    }

    public void setProviderPoint(ItemProviderPoint ProviderPoint) {
        this.providerPoint = ProviderPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.providerPoint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared inside the same lock, so a setter that runs during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProviderPoint point = providerPoint;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, point == null ? null : point.getTitle());
            TextViewBindingAdapter.setText(this.pointText, point == null ? null : "+" + point.getPoint());
            // Example: 2 completions today against a daily maximum of 5 show "2/5", built by
            // string concatenation of the two getters.
            TextViewBindingAdapter.setText(this.tvCount,
                point == null ? null : point.getDailyCompleteTime() + "/" + point.getDailyMaxTime());
        }
    }

    /** 0x1 providerPoint, 0x2 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
