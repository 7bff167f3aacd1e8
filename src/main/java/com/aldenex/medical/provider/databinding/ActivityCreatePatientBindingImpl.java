/*
 * Binds the create-patient screen: a 13-slot array built from the root view supplies every view,
 * each string setter sets one bit in mDirtyFlags, and executeBindings snapshots those bits to
 * decide which text views to update. Bit 0x40 stands for the fixed screen title, which is set from
 * a string resource only after invalidateAll. The included title and loading bindings are
 * invalidated, given the lifecycle owner and executed together with this binding, and every method
 * that touches mDirtyFlags locks on this.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutTitleBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.aldenex.medical.provider.R;

public class ActivityCreatePatientBindingImpl extends ActivityCreatePatientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the LinearLayout, includes the title layout, bound into slot 6, and slot 1, the
        // FrameLayout, includes the loading layout, bound into slot 7; the size 13 matches the
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {R.layout.loading_layout});
        // Views found only by id, with no bound expression, take slots 8 to 12; the constructor
        // casts them to the four rows and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_row, 8);
        sViewsWithIds.put(R.id.full_name_row, 9);
        sViewsWithIds.put(R.id.id_number_row, 10);
        sViewsWithIds.put(R.id.phone_row, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout loadingFrame;
    // dirty flags: 0x1 loadingLayout, 0x2 titleLayout, 0x4 gender, 0x8 fullName,
    // 0x10 idNumber, 0x20 phoneNumber, 0x40 constant bindings
    public long mDirtyFlags = -1L;

    public ActivityCreatePatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the 13-entry array that the other
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCreatePatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange treats as the loading
        // and title bindings.
        super(bindingComponent, root, 2
            , (Button) bindings[12]
            , (LayoutTitleBinding) bindings[6]
            , (LoadingLayoutBinding) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tags on the bound views removes the markers used to find them; setRootTag
        // then stores this binding on the root.
        this.containerLayout.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.idNumberText.setTag(null);
        this.fullNameText.setTag(null);
        this.genderText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings writes the title and all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so every other bit is dropped; each
                // text mask below includes 0x40, so all four strings are still pushed.
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller that this layout has no such
        // variable.
        if (535 == variableId) {
            setGender((String) variable);
        }
        else if (287 == variableId) {
            setFullName((String) variable);
        }
        else if (591 == variableId) {
            setIdNumber((String) variable);
        }
        else if (590 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGender(@Nullable String GenderValue) {
        this.gender = GenderValue;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }
    public void setFullName(@Nullable String FullNameValue) {
        this.fullName = FullNameValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    public void setIdNumber(@Nullable String IdNumberValue) {
        this.idNumber = IdNumberValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumberValue) {
        this.phoneNumber = PhoneNumberValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from local field 0 or 1 marks a bit (0x1 for loading, 0x2 for title); any
        // other pair returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(LayoutTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside the lock means setters that run after this point start a
        // fresh set of bits instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String genderValue = gender;
        String fullNameValue = fullName;
        String idNumberValue = idNumber;
        String phoneNumberValue = phoneNumber;
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.activity_create_patient_title_01fe));
        }
        // 0x50 is the id-number bit 0x10 plus the constant bit 0x40; after setIdNumber alone the
        // flags are 0x10, so only this text is updated while the 0x48, 0x44 and 0x60 tests fail.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.idNumberText, idNumberValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameText, fullNameValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, genderValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneNumberValue);
        }
        // The included bindings run after this binding has handed the title to titleLayout, so the
        // new title appears in the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(loadingLayout);
    }
}
