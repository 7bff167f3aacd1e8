/*
 * Binds a three-text list header to a VisitCountViewModel. The header shows two counts and a
 * formatted current-year total, each read from a LiveData of String on the view model. Setting the
 * view model, or a change in one of the observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set, showing "0" for a missing count and formatting a
 * missing total as an empty value. Each LiveData has its own observer slot, 0 to 2, so
 * onFieldChange can map a slot back to its bit.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit_count.VisitCountViewModel;

public class LayoutProviderVisitCountListHeaderBindingImpl extends LayoutProviderVisitCountListHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Text views at binding indexes 1, 2 and 3; they receive firstCount, secondCount and the
     * formatted year total, in that order.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public LayoutProviderVisitCountListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's four bound views under root into an array; index 0 is the root
        // LinearLayout and indexes 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutProviderVisitCountListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, one for each LiveData read from the view model;
        // index 0 goes to the base class as listHeaderLayout.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        // Clears the tags on the collected views once they are held in fields.
        this.listHeaderLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is the full-refresh bit, and it is part of
                // every mask executeBindings tests (0x19, 0x1a, 0x1c), so all three views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1741 is the only variable this binding accepts, and it is the same id setViewModel
        // passes to notifyPropertyChanged; any other id returns false so the caller knows it was
        // not applied.
        if (1741 == variableId) {
            setViewModel((VisitCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VisitCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three masks, so a new view model rebinds every view and
            // re-registers each LiveData slot against the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is curYearTotal, 1 is
        // firstCount, 2 is secondCount. An unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurYearTotal((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurYearTotal(MutableLiveData<String> ViewModelCurYearTotal, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the base class to schedule
        // a rebind, and bit 0x1 limits that rebind to the year-total view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstCount(MutableLiveData<String> ViewModelFirstCount, int fieldId) {
        // Same pattern with bit 0x2, which selects only the first count view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondCount(MutableLiveData<String> ViewModelSecondCount, int fieldId) {
        // Same pattern with bit 0x4, which selects only the second count view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelFirstCount = null;
        String viewModelFirstCountGetValue = null;
        boolean viewModelFirstCountValueNull = false;
        String viewModelCurYearTotalText = null;
        LiveData<String> viewModelSecondCount = null;
        VisitCountViewModel viewModel = mViewModel;
        boolean viewModelCurYearTotalValueNull = false;
        String viewModelCurYearTotalValue = null;
        LiveData<String> viewModelCurYearTotal = null;
        String viewModelSecondCountValue = null;
        boolean viewModelSecondCountValueNull = false;

        // 0x1f covers all five request bits; each inner block narrows the work to one LiveData.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a year-total change (0x1), a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curYearTotal
                        viewModelCurYearTotal = viewModel.getCurYearTotal();
                    }
                    // The slot is registered even when the LiveData is null, so slot 0 always
                    // follows the current view model; with no view model, every value read below
                    // stays null.
                    updateLiveDataRegistration(0, viewModelCurYearTotal);


                    if (viewModelCurYearTotal != null) {
                        // read viewModel.curYearTotal.getValue()
                        viewModelCurYearTotalValue = viewModelCurYearTotal.getValue();
                    }


                    // read (viewModel.curYearTotal.getValue()) == null
                    viewModelCurYearTotalValueNull = (viewModelCurYearTotalValue) == (null);
                // The 0x400 and 0x200 bits record the branch taken only in this local copy; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCurYearTotalValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a covers a first-count change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstCount
                        viewModelFirstCount = viewModel.getFirstCount();
                    }
                    updateLiveDataRegistration(1, viewModelFirstCount);


                    if (viewModelFirstCount != null) {
                        // read viewModel.firstCount.getValue()
                        viewModelFirstCountGetValue = viewModelFirstCount.getValue();
                    }


                    // read (viewModel.firstCount.getValue()) == null
                    viewModelFirstCountValueNull = (viewModelFirstCountGetValue) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFirstCountValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c covers a second-count change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCount
                        viewModelSecondCount = viewModel.getSecondCount();
                    }
                    updateLiveDataRegistration(2, viewModelSecondCount);


                    if (viewModelSecondCount != null) {
                        // read viewModel.secondCount.getValue()
                        viewModelSecondCountValue = viewModelSecondCount.getValue();
                    }


                    // read (viewModel.secondCount.getValue()) == null
                    viewModelSecondCountValueNull = (viewModelSecondCountValue) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSecondCountValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Example: a secondCount holding null gives "0", and one holding "7" gives "7". A null
        // view model also yields "0", because the value read stays null.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read (viewModel.secondCount.getValue()) == null ? "0" : viewModel.secondCount.getValue()
            viewModelSecondCountValue = ((viewModelSecondCountValueNull) ? ("0") : (viewModelSecondCountValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read (viewModel.firstCount.getValue()) == null ? "0" : viewModel.firstCount.getValue()
            viewModelFirstCountGetValue = ((viewModelFirstCountValueNull) ? ("0") : (viewModelFirstCountGetValue));
        }
        // Example: a total of "120" is inserted into the provider_visit_count_cur_year_total
        // string through String.format. The template is read from mboundView3's resources on every
        // pass that matches this mask.
        if ((dirtyFlags & 0x19L) != 0) {
            // format the yearly total, using an empty value when it is missing
            viewModelCurYearTotalText = String.format(mboundView3.getResources().getString(R.string.provider_visit_count_cur_year_total), (viewModelCurYearTotalValueNull) ? ("") : (viewModelCurYearTotalValue));
        }
        // Each view is written only when its own mask matched, so a change to one LiveData leaves
        // the other two texts untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondCountValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurYearTotalText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass. Bits 0x1, 0x2 and 0x4 are the three LiveData slots, 0x8 is the view model
     * and 0x10 is a full refresh.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
