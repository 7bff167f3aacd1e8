/*
 * Binds a provider row in the schedule list from its one provider variable. setProvider stores the
 * provider, sets bit 0x1 under the lock, notifies and requests a rebind. executeBindings then
 * writes the provider's name, today's schedule times and its services text into three labels.
 * Construction collects sixteen views, passes fifteen of them to the superclass, keeps the root
 * FrameLayout itself and invalidates so the first bind runs. Other mapped views, such as the
 * avatar, the tags layout and the remaining value labels, are not written here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.provider.ItemProvider;
import com.module.entities.BR;

/**
 * Binds item_schedule_provider.xml. Dirty bits: 0x1L provider; 0x2L rebinds everything.
 */
public class ItemScheduleProviderBindingImpl extends ItemScheduleProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the superclass constructor below reads it from: firstLabel at 1
        // through eighthValueLabel at 15. Slot 0 is the root.
        sViewsWithIds.put(R.id.firstLabel, 1);
        sViewsWithIds.put(R.id.secondLabel, 2);
        sViewsWithIds.put(R.id.tagsLayout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.detailsLayout, 6);
        sViewsWithIds.put(R.id.actionsLayout, 7);
        sViewsWithIds.put(R.id.firstValueLabel, 8);
        sViewsWithIds.put(R.id.secondValueLabel, 9);
        sViewsWithIds.put(R.id.thirdValueLabel, 10);
        sViewsWithIds.put(R.id.fourthValueLabel, 11);
        sViewsWithIds.put(R.id.fifthValueLabel, 12);
        sViewsWithIds.put(R.id.sixthValueLabel, 13);
        sViewsWithIds.put(R.id.seventhValueLabel, 14);
        sViewsWithIds.put(R.id.eighthValueLabel, 15);
    }

    public final FrameLayout mboundView0;

    /**
     * Holds -1, all bits set, until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemScheduleProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemScheduleProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order and must match each view's real class; for example, if the
        // tagsLayout slot held a TextView, the FlexboxLayout cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FlexboxLayout) bindings[3]
            , (View) bindings[4]
            , (CustomCircleImage) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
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
        // Only BR.provider is accepted and any other id returns false; a value that is not an
        // ItemProvider throws ClassCastException.
        boolean variableSet = true;
        if (BR.provider == variableId) {
            setProvider((ItemProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setVariable routes here, and calling it directly has the same effect: the provider is
     * stored, the row is marked dirty and a rebind is requested.
     */
    public void setProvider(ItemProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the provider show only after
        // another setProvider call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProvider provider = mProvider;
        // These start as null so that a null provider clears all three labels.
        String name = null;
        String scheduleTimes = null;
        String services = null;
        // The provider's name, today's schedule times and the services offered.
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 is the provider bit 0x1 plus rebind-all 0x2.
            if (provider != null) {
                name = provider.getNameCN();
                scheduleTimes = provider.getTodayScheduleTimes();
                services = provider.getServicesDesc();
            }
            TextViewBindingAdapter.setText(this.firstLabel, name);
            TextViewBindingAdapter.setText(this.secondLabel, scheduleTimes);
            // The services description goes into firstValueLabel, one of the value labels, not
            // into a third title label.
            TextViewBindingAdapter.setText(this.firstValueLabel, services);
        }
    }
}
