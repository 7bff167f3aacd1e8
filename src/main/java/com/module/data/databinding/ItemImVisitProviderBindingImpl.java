/*
 * Shows an instant message visit for a provider: the patient name, the time of the last message,
 * the primary provider name, and an unread count that is hidden at zero. setVisit is the only
 * setter, and setVariable reaches it under either BR.item or BR.visit. It stores the visit, marks
 * 0x1L under the lock and asks for a rebind. executeBindings then takes and clears the bits, and
 * writes the texts only when the visit is set and a relevant bit is on.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.BR;

/**
 * Binds item_im_visit_provider.xml. Dirty bits: 0x1L visit; 0x2L rebinds everything.
 */
public class ItemImVisitProviderBindingImpl extends ItemImVisitProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.text4, 5);
        // Every view but the root has an id, giving indices 1 to 6 in this order; with the root at
        // 0, that makes the 7 slots passed to mapBindings. The avatar at index 3 is a
        // CustomCircleImage.
        sViewsWithIds.put(R.id.text5, 6);
    }

    public final FrameLayout mboundView0;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemImVisitProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemImVisitProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CustomCircleImage) bindings[3]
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
        // ItemIMVisit hands itself in under BR.item (getDataId)
        if (BR.item == variableId || BR.visit == variableId) {
            setVisit((ItemIMVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisit(ItemIMVisit visit) {
        this.mVisit = visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.visit is announced, even when the value came in under BR.item.
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemIMVisit visit = mVisit;
        // 0x3L covers the visit bit and the full-rebind bit. A null visit skips the whole block,
        // so the views keep their last values. The avatar and text5 are never written here.
        if ((dirtyFlags & 0x3L) != 0 && visit != null) {
            // the row reads the patient, the last message's time, the primary provider and the unread count
            int unread = visit.getUnreadCount();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, visit.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, visit.getMsgReceivedTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, visit.getPrimaryProviderName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, String.valueOf(unread));
            // The count text is always set. For 3, the view shows 3 and is VISIBLE; for 0, it
            // holds 0 but is GONE, and so is any negative count.
            this.text4.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
