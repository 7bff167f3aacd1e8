/*
 * Binds the patient send screen to a SearchPatientSendViewModel and to the UI singleton, and hosts
 * the included search layout as a child binding. Change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, updates the selected-count text and the send
 * button's text and tint, and then runs the child's pending bindings. The child is tied into
 * invalidation, pending checks and lifecycle ownership, so both bindings refresh together.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.SearchPatientSendViewModel;

public class FragmentSearchPatientSendBindingImpl extends FragmentSearchPatientSendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the root at slot 0 includes std_layout_common_search, whose binding
        // is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new SparseIntArray();
        // recycler_view carries no expressions and is found by id at index 4.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public FragmentSearchPatientSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSearchPatientSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[2]
            , (RecyclerView) bindings[4]
            , (StdLayoutCommonSearchBinding) bindings[3]
            );
        this.sendButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included search binding as contained by this one, so its rebinds run through
        // this binding's executeBindings.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that applies the fixed background and hint; the child is
                // invalidated too, so its own views redraw.
                mDirtyFlags = 0x40L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the child has pending work, even with no bits of
        // its own.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1698, the id that setViewModel announces, is accepted.
        if (1698 == variableId) {
            setViewModel((SearchPatientSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchPatientSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x53, 0x51 and 0x52, so both texts are re-read, but the tint and
            // the search layout setup are not.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for its own LiveData expressions to update.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCount((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeKeyword((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeSearchLayout((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedCount(MutableLiveData SelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(MutableLiveData Keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 159 sets 0x20, which, like 0x4, falls in the tint mask 0x64.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLayout(StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchPatientSendViewModel viewModel = mViewModel;
        // Slot 2 watches the UI singleton for the send button tint.
        long uiFlags = dirtyFlags & 0x64L;
        String viewModelPGetValue = null;
        Integer uiJ;
        if (uiFlags != 0L) {
            UI uiM = UI.getInstance();
            updateRegistration(2, uiM);
            uiJ = uiM != null ? uiM.getThemeColor() : null;
        } else {
            uiJ = null;
        }
        String m1String1It;

        // 0x53 covers the view model, both LiveData bits and invalidate-all.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData viewModelM = viewModel != null ? viewModel.getSelectedCount() : null;
                updateLiveDataRegistration(0, viewModelM);
                Integer viewModelMGetValue = viewModelM != null ? (Integer) viewModelM.getValue() : null;
                // Example: a selected count of 3 is passed as the format argument of
                // already_select_patient_count_d; with no model or LiveData, null is passed
                // instead.
                m1String1It = mboundView1.getResources().getString(R.string.already_select_patient_count_d, viewModelMGetValue);
            } else {
                m1String1It = null;
            }
            // With no model or LiveData, viewModelPGetValue stays null and is passed to the button
            // as null text.
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData viewModelP = viewModel != null ? viewModel.getSendText() : null;
                updateLiveDataRegistration(1, viewModelP);
                if (viewModelP != null) {
                    viewModelPGetValue = (String) viewModelP.getValue();
                }
            }
        } else {
            m1String1It = null;
        }
        // The tint call needs API 21, so older builds skip it.
        if (uiFlags != 0L && getBuildSdkInt() >= 21) {
            this.sendButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiJ));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, viewModelPGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, m1String1It);
        }
        // Only invalidateAll and the all-ones starting value set 0x40, so the white std_white
        // background and the search_patient_hint text are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            searchLayout.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
            searchLayout.setHint(getRoot().getResources().getString(R.string.search_patient_hint));
        }
        // Runs last so the child applies the background and hint that were set on it earlier in
        // this same pass.
        ViewDataBinding.executeBindingsOn(searchLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedCount
        flag 1 (0x2L): sendText
        flag 2 (0x4L): ui
        flag 3 (0x8L): searchLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): themeColor
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
