/*
 * Keeps the clinic statistics header in step with its data. Setters and LiveData changes set dirty
 * bits and request a rebind; executeBindings later clears the bits under the lock and redraws only
 * the text groups those bits touch. The view model's start and end date LiveData are observed in
 * slots 0 and 1, so changing either one reruns the date block without a setter call, while the
 * bill stat is a plain field that only its setter redraws. The included empty layout is a child
 * binding whose invalidation, pending state, lifecycle owner and execution all follow this one.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.entities.statistical_analysis.BillStat;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.statistical_analysis.ClinicStatAnalysisViewModel;

/**
 * Binds fragment_clinic_statistical_analysis.xml: the range's start and end dates from the view
 * model, and the overview's bill count and amount. Dirty bits: 0x1 start date, 0x2 end date,
 * 0x4 empty layout, 0x8 bill stat, 0x10 view model, 0x20 full refresh.
 */
public class FragmentClinicStatisticalAnalysisBindingImpl extends FragmentClinicStatisticalAnalysisBinding  {

    /**
     * Puts layout_empty into slot 1 under the root in slot 0, so mapBindings creates its child
     * binding there.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 16-entry array that mapBindings fills and the
     * constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included empty layout, 2 to 15 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.ivChart, 3);
        sViewsWithIds.put(R.id.ivTrend, 4);
        sViewsWithIds.put(R.id.rlData, 5);
        sViewsWithIds.put(R.id.rlBill, 6);
        sViewsWithIds.put(R.id.rlBody, 7);
        sViewsWithIds.put(R.id.rlHeader, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.tvTitle1, 10);
        sViewsWithIds.put(R.id.tvTitle2, 11);
        sViewsWithIds.put(R.id.tvTitle3, 12);
        sViewsWithIds.put(R.id.tvTitle4, 13);
        sViewsWithIds.put(R.id.tvTitle5, 14);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentClinicStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the views and the included binding at the
        // slots given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentClinicStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 start date, 1 end date, 2 the included empty layout.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the empty layout's binding as a child, so it rebinds through this binding.
        setContainedBinding(this.notAuth);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the data binding library can find this binding from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since both masks in executeBindings contain 0x20, so
                // this bit alone redraws everything.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so the empty layout also fully redraws.
        notAuth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, this binding counts as pending while the child still
        // has work.
        return notAuth.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR holds no ids for billStat and statViewModel; the page sets both through their setters.
        return false;
    }

    @Override
    public void setBillStat(BillStat BillStat) {
        this.mBillStat = BillStat;
        synchronized(this) {
            // 0x8 falls only in the 0x28 mask, so a new bill stat redraws the two bill texts and
            // leaves the dates alone.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setStatViewModel(ClinicStatAnalysisViewModel StatViewModel) {
        this.mStatViewModel = StatViewModel;
        synchronized(this) {
            // 0x10 falls in the 0x33 mask, so a new view model re-reads and re-registers both date
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any LiveData it observes stops with this page.
        notAuth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 start date, 1 end date, 2 the empty layout; any change rebinds what reads it.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                // Example: a change in slot 1, the end date, sets 1L << 1 = 0x2, which the 0x33
                // mask catches; slot 2 sets 0x4, which neither mask holds, so only the child pass
                // at the end runs.
                mDirtyFlags |= 1L << localFieldId;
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
            // Bits are read and cleared under the lock, so a change arriving during this pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClinicStatAnalysisViewModel statViewModel = mStatViewModel;
        // Local copies keep this pass on one view model and one bill stat even if a setter runs
        // meanwhile.
        BillStat billStat = mBillStat;
        String startDate = null;
        String endDate = null;
        if ((dirtyFlags & 0x33L) != 0) {
            LiveData<String> startDateLiveData = statViewModel != null ? statViewModel.getStartDate() : null;
            // Moves the slot's observer onto the current view model's LiveData; with a null view
            // model the slot is cleared and both texts become null.
            updateLiveDataRegistration(0, startDateLiveData);
            startDate = startDateLiveData != null ? startDateLiveData.getValue() : null;
            LiveData<String> endDateLiveData = statViewModel != null ? statViewModel.getEndDate() : null;
            updateLiveDataRegistration(1, endDateLiveData);
            endDate = endDateLiveData != null ? endDateLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.tvTitle1, startDate);
            TextViewBindingAdapter.setText(this.tvTitle2, endDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null bill stat blanks both the count and the amount.
            TextViewBindingAdapter.setText(this.tvTitle3, billStat != null ? billStat.getPaymentCount() : null);
            TextViewBindingAdapter.setText(this.tvTitle4, billStat != null ? billStat.getTotalAmount() : null);
        }
        // Runs every pass, so the empty layout's own pending bindings are carried out after this
        // binding's.
        executeBindingsOn(notAuth);
    }
}
