/*
 * Binds a fragment layout's views to the shared UI singleton. The constructor maps the inflated
 * views into an array, hands them to the base class's fields and marks everything dirty. Changes
 * reported by the singleton set bits in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, rereads the button color and applies it as the action button's tint and, on
 * newer platforms, as a rounded cursor drawable for the input field.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class FragmentFaceBindingImpl extends FragmentFaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 3 to 5 of the bindings array; slots 0 to 2
        // hold the root, input and button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_logo, 3);
        sViewsWithIds.put(R.id.provider_info_layout, 4);
        sViewsWithIds.put(R.id.provider_name, 5);
    }

    public long mDirtyFlags = -1L;
    public FragmentFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, one slot for each view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; local field id 0 is the UI singleton registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.headerLayout.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by no change callback, so it only forces a first full pass;
                // executeBindings tests mask 0x7, which covers it together with 0x1 and 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the framework schedule a rebind; unknown field ids fall
                // through to false.
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // 0: any field of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 159: the button color field changed
        else if (fieldId == 159) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiButtonColorGet = null;
        android.graphics.drawable.GradientDrawable inputTextAndroidDrawableGradientDrawable = null;
        com.module.data.common.UI ui = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read ui
                    ui = com.module.data.common.UI.getInstance();
                    // Re-registering on each pass keeps slot 0 tracking whatever instance
                    // getInstance returns now.
                    updateRegistration(0, ui);
                    // read ui.buttonColor
                    uiButtonColorGet = ((ui) != (null)) ? ui.getButtonColor() : null;

                    // cursor drawable in the button color with corners of dp_2
                    colorbinding.ShapeDrawables.Builder cursorBuilder = colorbinding.ShapeDrawables.getInstance().withColor(uiButtonColorGet);
                    // A null builder leaves the drawable null, which is then passed to
                    // setTextCursorDrawable.
                    if (cursorBuilder != null) {
                        cursorBuilder = cursorBuilder.cornerRadius(inputText.getResources().getDimension(R.dimen.dp_2));
                    }
                    inputTextAndroidDrawableGradientDrawable = (cursorBuilder != null) ? cursorBuilder.build() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // Background tint lists exist from API 21.
                this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiButtonColorGet));
            }
            if(getBuildSdkInt() >= 29) {
                // setTextCursorDrawable exists only from API 29; below that the cursor keeps its
                // default look.
                this.inputText.setTextCursorDrawable(inputTextAndroidDrawableGradientDrawable);
            }
        }
    }
}
