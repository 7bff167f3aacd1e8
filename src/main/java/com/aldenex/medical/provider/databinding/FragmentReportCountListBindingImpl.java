/*
 * Binds the report-count layout. Three strings, curYearTotal, visitCount and secondCount, become
 * the texts of three TextViews, and the included empty layout gets a fixed message from a string
 * resource. Each setter stores its string, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes the flags and clears them under the lock, then rebuilds only the texts
 * whose own bit or the full-invalidate bit 0x10 is set. A null string is shown as "0" in all three
 * texts, while the year-title, total-count and year-count setters only store their values.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.aldenex.medical.provider.R;

public class FragmentReportCountListBindingImpl extends FragmentReportCountListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are laid out as follows: 0 is the refresh layout, 1 to 4 are the bound
        // views, 5 is the included layout_empty inside slot 1, and 6 and 7 are views reached by id
        // only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llVisitNumber, 6);
        sViewsWithIds.put(R.id.recycler_visit_count, 7);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvVisitNumber;
    public final android.widget.TextView tvSecondCount;
    public final android.widget.TextView tvCurYearTotal;

    public FragmentReportCountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentReportCountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included empty layout is observed (case 0 in
        // onFieldChange). Slot 0 is the SmartRefreshLayout, so the root is the refresh layout and
        // the RelativeLayout sits in slot 1.
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.tvVisitNumber = (android.widget.TextView) bindings[2];
        this.tvVisitNumber.setTag(null);
        this.tvSecondCount = (android.widget.TextView) bindings[3];
        this.tvSecondCount.setTag(null);
        this.tvCurYearTotal = (android.widget.TextView) bindings[4];
        this.tvCurYearTotal.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Each text mask (0x12, 0x14, 0x18) includes it and the empty-text
                // step tests it alone, so the next pass rewrites every text.
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its setter and any other id returns false. A value that is
        // not a String makes the cast throw ClassCastException.
        if (1771 == variableId) {
            setCurYearTotal((java.lang.String) variable);
        }
        else if (1626 == variableId) {
            setVisitCount((java.lang.String) variable);
        }
        else if (1772 == variableId) {
            setSecondCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurYearTotal(java.lang.String CurYearTotal) {
        this.curYearTotal = CurYearTotal;
        synchronized(this) {
            // Bit 0x2 selects the 0x12 step, which formats the year-total text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1771);
        super.requestRebind();
    }
    public void setVisitCount(java.lang.String VisitCount) {
        this.visitCount = VisitCount;
        synchronized(this) {
            // Bit 0x4 reruns only the visit-number text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1626);
        super.requestRebind();
    }
    public void setSecondCount(java.lang.String SecondCount) {
        this.secondCount = SecondCount;
        synchronized(this) {
            // Bit 0x8 reruns only the second-count text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1772);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included empty layout, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Marks the included layout with 0x1 and returns true so a rebind is scheduled.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock lets a setter that runs during the pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every step of the pass uses the same value.
        java.lang.String curYearTotal = this.curYearTotal;
        java.lang.String visitCount = this.visitCount;
        java.lang.String secondCount = this.secondCount;

        boolean visitCountNumberEqual = false;
        java.lang.String tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotalString = null;
        java.lang.String tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotal = null;
        boolean secondCountNumberEqual = false;
        java.lang.String tvSecondCountSecondCountString0 = null;
        java.lang.String tvVisitNumberVisitCountString0 = null;

        // Like the other two, a null curYearTotal is shown as "0", here inside the format
        // string.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read tvCurYearTotal.getResources().getString(R.string.provider_report_count_cur_year_total)
                    tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotal = tvCurYearTotal.getResources().getString(R.string.provider_report_count_cur_year_total);
                // read String.format(tvCurYearTotal.getResources().getString(R.string.provider_report_count_cur_year_total), curYearTotal)
                tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotalString = java.lang.String.format(tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotal, curYearTotal == null ? "0" : curYearTotal);
        }
        // 0x14 is the visitCount bit 0x4 plus the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read (visitCount) == (null)
                    visitCountNumberEqual = (visitCount) == (null);
            // Records in the local copy which way the null check went: 0x100 for null, 0x80 for
            // not null.
            if((dirtyFlags & 0x14L) != 0) {
                if(visitCountNumberEqual) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Same pattern for secondCount: 0x18 is its bit 0x8 plus 0x10, and 0x40 or 0x20 records
        // null or not null.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read (secondCount) == (null)
                    secondCountNumberEqual = (secondCount) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(secondCountNumberEqual) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // For example, a null visitCount shows "0" and "12" shows "12".
            tvVisitNumberVisitCountString0 = visitCountNumberEqual ? "0" : visitCount;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            tvSecondCountSecondCountString0 = secondCountNumberEqual ? "0" : secondCount;
        }
        // Only a full invalidate sets the empty-layout message, since no variable feeds this fixed
        // string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.recycler_empty));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitNumber, tvVisitNumberVisitCountString0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondCount, tvSecondCountSecondCountString0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurYearTotal, tvCurYearTotalAndroidStringProviderReportCountCurYearTotalCurYearTotalString);
        }
        // Runs the included layout's pending bindings after its text has been set above.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): curYearTotal
        flag 2 (0x4L): visitCount
        flag 3 (0x8L): secondCount
        flag 4 (0x10L): null
        flag 5 (0x20L): secondCount != null
        flag 6 (0x40L): secondCount == null
        flag 7 (0x80L): visitCount != null
        flag 8 (0x100L): visitCount == null
    flag mapping end*/

    public void setYearTitle(String yearTitle) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this call does
        // not update the views.
        this.mYearTitle = yearTitle;
    }

    public void setTotalCount(String totalCount) {
        this.mTotalCount = totalCount;
    }

    public void setYearCount(String yearCount) {
        this.mYearCount = yearCount;
    }
}
