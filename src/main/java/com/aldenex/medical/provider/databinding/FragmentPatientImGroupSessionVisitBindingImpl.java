/*
 * Shows whom a group message will go to. It reads the view model's list of names from a LiveData
 * and writes two texts: a formatted patient count and the names joined with a fullwidth comma.
 * Changes to the list come in through onFieldChange as bit 0x1, a new view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits, then redoes both texts when
 * any of them is set.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.aldenex.medical.provider.patient.im.health_counsel.SessionGroupVM;

import java.util.ArrayList;

public class FragmentPatientImGroupSessionVisitBindingImpl extends FragmentPatientImGroupSessionVisitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The four ids below are views without expressions, placed at indices
        // 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.message_container, 6);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentPatientImGroupSessionVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 and 2 are the bound text views, and 3 to 6 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPatientImGroupSessionVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields get their views from slots, not by name: avatarImage is slot 4 (R.id.back),
        // headLayout slot 3 (R.id.head), messageContainer slot 6 and titleText slot 5
        // (R.id.title).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, which is part of the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1741 is accepted; it is the id that setViewModel reports through
        // notifyPropertyChanged. Other ids return false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.im.health_counsel.SessionGroupVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.im.health_counsel.SessionGroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of the 0x7 mask, so a new view model makes the next pass re-read and
            // re-observe its data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelData, int fieldId) {
        // Only field id 0, a new list value, marks the binding dirty; other ids return false.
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
        // Copy and clear under the lock, so a change that arrives during the pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionGroupVM viewModel = mViewModel;
        // 0x7 covers all three bits, so any data, view model or full-refresh change recomputes
        // both texts together.
        long dataFlags = dirtyFlags & 0x7L;
        ArrayList viewModelDataGetValue = null;
        String countText = null;
        String joinedNames;
        if (dataFlags != 0L) {
            LiveData viewModelData;
            if (viewModel != null) {
                viewModelData = viewModel.getData();
            } else {
                viewModelData = null;
            }
            // Observes the data LiveData at local field 0, so new list values reach
            // onChangeViewModelData.
            updateLiveDataRegistration(0, viewModelData);
            if (viewModelData != null) {
                viewModelDataGetValue = (ArrayList) viewModelData.getValue();
            }
            // A null or absent list gives an empty string. Example: a list of "A" and "B" gives
            // "A，B".
            joinedNames = viewModelDataGetValue != null ? TextUtils.join("\uff0c", viewModelDataGetValue) : "";
            // Example: a list of 2 names fills the format argument with 2, while a null list gives
            // 0.
            int viewModelDataSize = viewModelDataGetValue != null ? viewModelDataGetValue.size() : 0;
            countText = mboundView1.getResources().getString(R.string.you_will_send_message_to_d_patient, Integer.valueOf(viewModelDataSize));
        } else {
            joinedNames = null;
        }
        // Both texts are written only when a bit was dirty. Otherwise the views keep their current
        // text.
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, countText);
            TextViewBindingAdapter.setText(this.mboundView2, joinedNames);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
