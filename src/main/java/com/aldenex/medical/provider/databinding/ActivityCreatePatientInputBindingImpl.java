/*
 * Binds the single-input screen from a 4-slot array: slot 0 is the root, 1 the included title
 * layout, 2 the edit field and 3 the clear icon. Bit 0x2 tracks the title and bit 0x4 the fixed
 * settings, and executeBindings passes both to the included layout before running it. The edit
 * field and clear icon are only referenced here and never given values.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutTitleRightBinding;
import com.aldenex.medical.provider.R;

public class ActivityCreatePatientInputBindingImpl extends ActivityCreatePatientInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root view at slot 0 includes the title layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_right"},
            new int[] {1},
            new int[] {R.layout.layout_title_right});
        // The edit field and clear icon are found by id only and land in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.clear_icon, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flags: 0x1 titleRightLayout, 0x2 title, 0x4 constant bindings
    public long mDirtyFlags = -1L;

    public ActivityCreatePatientInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCreatePatientInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the included title layout that onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (LayoutTitleRightBinding) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the constant bit alone; executeBindings still re-applies the
                // title, because its mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        titleRightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleRightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id comes from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the title's returns false.
        boolean variableSet = true;
        if (128 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // The lock keeps this bit from being lost between executeBindings reading the flags and
        // zeroing them.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleRightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRightLayout((LayoutTitleRightBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleRightLayout(LayoutTitleRightBinding TitleRightLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids are ignored.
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
        // Snapshots and clears the flags in one locked step, which the setter relies on.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleValue = title;
        // Runs only after invalidateAll, so the right-hand text from resources and its visibility
        // flag are set once per invalidation, not on title changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleRightLayout.setRightText(getRoot().getResources().getString(R.string.activity_create_patient_input_text_02e0));
            this.titleRightLayout.setShowRight(true);
        }
        // 0x6 is the title bit 0x2 plus the constant bit 0x4; a setTitle call gives 0x2, which
        // passes here and fails the 0x4 test above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleRightLayout.setTitle(titleValue);
        }
        executeBindingsOn(titleRightLayout);
    }
}
