/*
 * Binds three text views in the report-count header to three LiveData<String> values of a
 * ReportCountViewModel. Setting the model, a LiveData change routed through onFieldChange, or
 * invalidateAll each ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and recomputes only the views whose mask
 * overlaps them. Each LiveData is registered as a local field during binding (0 count, 1
 * current-year total, 2 total), so a later value change comes back under that id. Two views show
 * "0" for a null value, and the third formats its value through a string resource.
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
import com.aldenex.medical.provider.report_count.ReportCountViewModel;

public class LayoutReportCountListHeaderBindingImpl extends LayoutReportCountListHeaderBinding {

    /**
     * Both are null because the layout has no included layouts and no views that have only an id,
     * so mapBindings collects just the root and the three bound text views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countData
        flag 1 (0x2L): viewModel.curYearTotalData
        flag 2 (0x4L): viewModel.totalData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): null branches of totalData and countData values
    flag mapping end*/
    // views
    public final TextView mboundView1;
    /**
     * In executeBindings, mboundView1 shows the total, mboundView2 the count and mboundView3 the
     * formatted current-year total.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;

    public LayoutReportCountListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: index 0 is the root LinearLayout and indexes 1
        // to 3 are the text views cast in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for local field 1. Only fieldId 0 marks bit 0x2, and that bit is part of the 0x1a
     * mask alone, so only mboundView3 is recomputed. Other field ids return false and cause no
     * rebind.
     */
    private boolean onChangeCurYearTotalData(MutableLiveData<String> ViewModelCurYearTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the model outside the lock and sets bit 0x8, which appears in all three masks, so
     * every view is recomputed from the new model. It then notifies property id 1741 and schedules
     * a rebind.
     */
    @Override
    public void setViewModel(ReportCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    /**
     * Callback for local field 0. A fieldId of 0 sets bit 0x1, and the next pass refreshes only
     * mboundView2 through the 0x19 mask.
     */
    public final boolean onChangeCountData(MutableLiveData<String> ViewModelCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set raises bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCountViewModel viewModel = mViewModel;
        String viewModelCountDataGetValue = null;
        boolean viewModelCountDataGetValueViewModelCountDataGetValueEqualsNull = false;
        String viewModelCurYearTotalDataGetValue1 = null;
        String viewModelTotalDataGetValue = null;
        boolean viewModelTotalDataGetValueViewModelTotalDataGetValueEqualsNull = false;

        // 0x1f is the union of every input bit. Each sub-block tests its own bit together with
        // viewModel (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = countData 0x1 | viewModel 0x8 | invalidateAll 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelCountData = null;
                if (viewModel != null) {
                    // read viewModel.countData
                    viewModelCountData = viewModel.getCountData();
                }
                // Registering under local field 0 swaps observation to the current LiveData, or to
                // none when the model or its LiveData is null. This is what routes later changes
                // to onChangeCountData.
                updateLiveDataRegistration(0, viewModelCountData);

                if (viewModelCountData != null) {
                    // read viewModel.countData.getValue()
                    viewModelCountDataGetValue = viewModelCountData.getValue();
                }

                // read ((viewModel.countData.getValue()) == null)
                viewModelCountDataGetValueViewModelCountDataGetValueEqualsNull = ((viewModelCountDataGetValue) == (null));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCountDataGetValueViewModelCountDataGetValueEqualsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelCurYearTotalData = null;
                if (viewModel != null) {
                    // read viewModel.curYearTotalData
                    viewModelCurYearTotalData = viewModel.getCurYearTotalData();
                }
                updateLiveDataRegistration(1, viewModelCurYearTotalData);

                String viewModelCurYearTotalDataGetValue = null;
                if (viewModelCurYearTotalData != null) {
                    // read viewModel.curYearTotalData.getValue()
                    viewModelCurYearTotalDataGetValue = viewModelCurYearTotalData.getValue();
                }

                // The value is formatted into the provider_report_count_cur_year_total resource
                // using mboundView3's resources. A null model or LiveData passes a null argument
                // to String.format.
                viewModelCurYearTotalDataGetValue1 = String.format(mboundView3.getResources().getString(R.string.provider_report_count_cur_year_total), viewModelCurYearTotalDataGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelTotalData = null;
                if (viewModel != null) {
                    // read viewModel.totalData
                    viewModelTotalData = viewModel.getTotalData();
                }
                updateLiveDataRegistration(2, viewModelTotalData);

                if (viewModelTotalData != null) {
                    // read viewModel.totalData.getValue()
                    viewModelTotalDataGetValue = viewModelTotalData.getValue();
                }

                // read ((viewModel.totalData.getValue()) == null)
                viewModelTotalDataGetValueViewModelTotalDataGetValueEqualsNull = ((viewModelTotalDataGetValue) == (null));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTotalDataGetValueViewModelTotalDataGetValueEqualsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        String viewModelTotalDataGetValueJavaLangStringViewModelTotalDataGetValue = null;
        // A null total shows as "0". For example, getValue() returning null gives "0", and "128"
        // gives "128".
        if ((dirtyFlags & 0x1cL) != 0) {
            // read ((viewModel.totalData.getValue()) == null) ? "0" : (viewModel.totalData.getValue())
            viewModelTotalDataGetValueJavaLangStringViewModelTotalDataGetValue = ((viewModelTotalDataGetValueViewModelTotalDataGetValueEqualsNull) ? ("0") : (viewModelTotalDataGetValue));
        }
        String viewModelCountDataGetValueJavaLangStringViewModelCountDataGetValue = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // read ((viewModel.countData.getValue()) == null) ? "0" : (viewModel.countData.getValue())
            viewModelCountDataGetValueJavaLangStringViewModelCountDataGetValue = ((viewModelCountDataGetValueViewModelCountDataGetValueEqualsNull) ? ("0") : (viewModelCountDataGetValue));
        }
        // Each setText runs only when its own mask matched, so a change to countData alone (0x1)
        // leaves mboundView1 and mboundView3 untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalDataGetValueJavaLangStringViewModelTotalDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountDataGetValueJavaLangStringViewModelCountDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurYearTotalDataGetValue1);
        }
    }

    /**
     * Callback for local field 2. A fieldId of 0 sets bit 0x4, which refreshes only mboundView1
     * through the 0x1c mask.
     */
    public final boolean onChangeTotalData(MutableLiveData<String> ViewModelTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Any bit left in mDirtyFlags means a pass is still due. This includes the all-ones starting
     * value before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns exactly 0x10 instead of ORing it in. Because 0x10 is in every mask, the next pass
     * re-reads all three values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The local field id matches the index given to updateLiveDataRegistration. Any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCurYearTotalData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeTotalData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 1741 is accepted, and it is forwarded to setViewModel. Any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setViewModel((ReportCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 3 passed to the base is the number of local fields, one for each LiveData observed.
     */
    public LayoutReportCountListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            );
        // Clears the view tags that mapBindings used to locate the root and each bound view.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can reach all three
        // text views.
        invalidateAll();
    }
}
