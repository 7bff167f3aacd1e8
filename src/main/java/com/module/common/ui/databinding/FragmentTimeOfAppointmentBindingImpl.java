/*
 * Binds the appointment-time picker. On each pass it checks whether the current role is a provider
 * and, only for providers, reads a Boolean from the view model's flag LiveData. A provider whose
 * flag is not true gets the R.dimen.dp_60 size for mboundView1 and sees mboundView2; every other
 * case gets R.dimen.dp_0 and hides it. Bits are 0x1 for a LiveData change, 0x2 for a new view
 * model and 0x4 for full invalidation.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentTimeOfAppointmentBindingImpl extends FragmentTimeOfAppointmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id into slots 3 to 6 (week list, hour list,
        // cancel, confirm), while slots 0 to 2 hold the root and two LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMediaWeek, 3);
        sViewsWithIds.put(R.id.hour_recycler, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    public FragmentTimeOfAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTimeOfAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the flag LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only viewModel is accepted and other ids return false; the cast fails for any object
            // that is not a NavContentViewModel.
            setViewModel((NavContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavContentViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * This only marks bit 0x1 for BR._all; any other field id is ignored and returns false.
     */
    public final boolean onDataChanged(MutableLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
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
        NavContentViewModel viewModel = mviewModel;
        LiveData viewModelFlagLiveData = null;
        boolean roleProvider = false;
        boolean roleProviderDataUnbox = false;
        float mboundView1Dimension = 0f;
        boolean dataUnbox = false;
        Boolean viewModelFlagLiveDataGetValue = null;

        // 0x7 covers every bit this binding sets, so any change repeats the role check.
        if ((dirtyFlags & 0x7L) != 0) {
            roleProvider = RoleUtils.isProvider();
            if((dirtyFlags & 0x7L) != 0) {
                if(roleProvider) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // the flag value is only read for providers
        if ((dirtyFlags & 0x10L) != 0) {
            // With a null view model, null is registered and the value stays null. safeUnbox turns
            // that into false, so dataUnbox becomes true and a provider gets R.dimen.dp_60 with
            // mboundView2 shown.
            if (viewModel != null) {
                viewModelFlagLiveData = viewModel.getFlagLiveData();
            }
            // Registering slot 0 makes later value changes call onFieldChange, which sets 0x1 and
            // schedules another pass.
            updateLiveDataRegistration(0, viewModelFlagLiveData);


            if (viewModelFlagLiveData != null) {
                viewModelFlagLiveDataGetValue = (Boolean) viewModelFlagLiveData.getValue();
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagLiveData.getValue())
            dataUnbox = !safeUnbox(viewModelFlagLiveDataGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // For non-providers, roleProviderDataUnbox keeps its false default, so they always get
            // R.dimen.dp_0 and a hidden mboundView2.
            if(roleProvider) {
                    roleProviderDataUnbox = dataUnbox;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(roleProviderDataUnbox) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // getDimension returns the size in pixels for the current display metrics, which
                // setDimension then applies to mboundView1.
                mboundView1Dimension = mboundView1.getResources().getDimension(roleProviderDataUnbox ? R.dimen.dp_60 : R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both adapters use the same provider-and-flag result, so the size and the visibility
            // always change together.
            ViewBindingAdapters.setDimension(this.mboundView1, mboundView1Dimension);
            ViewBindingAdapters.setVisible(this.mboundView2, roleProviderDataUnbox);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
