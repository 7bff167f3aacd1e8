/*
 * Binds three count strings into the visit count header texts and drives the included empty
 * layout. Each setter stores its value, sets its dirty bit under a lock and requests a rebind.
 * executeBindings takes and clears the bits, updates only the texts whose inputs changed, then
 * runs the include's bindings. The bits are 0x1 for an empty layout change, 0x2 year total, 0x4
 * primary count, 0x8 secondary count and 0x10 full refresh; higher bits only record branch
 * outcomes within one pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

public class FragmentProviderVisitCountListBindingImpl extends FragmentProviderVisitCountListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: the include sits in the view at slot 1 and its binding is stored
        // at slot 5, while the two views located by id fill slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_empty"},
                new int[]{5},
                new int[]{com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVisitNumber, 6);
        sViewsWithIds.put(R.id.recycler_visit_count, 7);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentProviderVisitCountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentProviderVisitCountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LayoutEmptyBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[0]
        );
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own is enough, because every text branch tests its own bit together with
            // 0x10.
            mDirtyFlags = 16L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (1926 == variableId) {
            setYearTotal((java.lang.String) variable);
        } else if (1776 == variableId) {
            setPrimaryCount((java.lang.String) variable);
        } else if (1927 == variableId) {
            setSecondaryCount((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryCount(@Nullable String PrimaryCount) {
        // Each setter follows the same order: store the value, set its bit (0x4 here, 0x2 for the
        // year total, 0x8 for the secondary count), notify listeners, then request a rebind.
        this.mPrimaryCount = PrimaryCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1776);
        super.requestRebind();
    }

    @Override
    public void setYearTotal(@Nullable String YearTotal) {
        this.mYearTotal = YearTotal;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1926);
        super.requestRebind();
    }

    @Override
    public void setSecondaryCount(@Nullable String SecondaryCount) {
        this.mSecondaryCount = SecondaryCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1927);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only fieldId 0 dirties the binding; the bit 0x1 it sets keeps hasPendingBindings true
        // until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so values set during this
        // pass are bound on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yearTotal = mYearTotal;
        java.lang.String primaryCount = mPrimaryCount;
        java.lang.String secondaryCount = mSecondaryCount;

        java.lang.String yearTotalText = null;
        boolean displaysPrimaryCountIfPrimaryCountNull = false;
        java.lang.String secondaryCountText = null;
        java.lang.String primaryCountText = null;

        // Example: when the year total changes (0x2), the mask 0x12 matches, and the string
        // resource is formatted with the raw value, null included, before being written to
        // mboundView4.
        if ((dirtyFlags & 0x12L) != 0) {
            yearTotalText = String.format(mboundView4.getResources().getString(R.string.provider_visit_count_cur_year_total), yearTotal);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read primaryCount == null
            displaysPrimaryCountIfPrimaryCountNull = (primaryCount) == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (displaysPrimaryCountIfPrimaryCountNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // read secondaryCount == null
            boolean secondaryCountIsNull = (secondaryCount) == null;

            if ((dirtyFlags & 0x18L) != 0) {
                if (secondaryCountIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // a missing count is shown as "0"
                secondaryCountText = secondaryCountIsNull ? "0" : secondaryCount;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: a null primary count becomes "0" and "12" stays "12"; the result goes to
            // mboundView2.
            primaryCountText = displaysPrimaryCountIfPrimaryCountNull ? "0" : primaryCount;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, because the empty message does not depend on the
            // counts.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.recycler_empty));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, primaryCountText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, secondaryCountText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, yearTotalText);
        }
        // Runs on every pass so that the included empty layout applies its own changes.
        executeBindingsOn(emptyLayout);
    }
}
